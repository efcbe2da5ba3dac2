package com.velvilin.scoutlist.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Team row cached from the server. country is the Nr of the scout country the team plays in, and
 * scoutCountry is that country's name.
 */
public class Team {

	public String name;
	Long country;
	public String scoutCountry;
	Long nr;

	public Team(String Name, Long Country, String ScoutCountry, Long Nr) {
		this.name = Name;
		this.country = Country;
		this.scoutCountry = ScoutCountry;
		this.nr = Nr;
	}

	public Team(JSONObject jsonObject) throws JSONException {
		name = jsonObject.getString("Name");
		country = jsonObject.getLong("Country");
		scoutCountry = jsonObject.getString("ScoutCountry");
		nr = jsonObject.getLong("Nr");
	}

}
