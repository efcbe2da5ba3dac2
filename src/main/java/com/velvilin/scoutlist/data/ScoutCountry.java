package com.velvilin.scoutlist.data;

import com.velvilin.scoutlist.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DaoSessionHolder;
import unnamed.GameUtils;

/**
 * A country whose teams can be scouted; TEAM.COUNTRY holds its Nr.
 */
public class ScoutCountry {

	private static ScoutCountryDao scoutCountryDao = DaoSessionHolder.getSession().scoutCountryDao;

	public String name;
	Long nr;

	public ScoutCountry(String Name, Long Nr) {
		this.name = Name;
		this.nr = Nr;
	}

	public ScoutCountry(JSONObject jsonObject) throws JSONException {
		name = jsonObject.getString("Name");
		nr = jsonObject.getLong("Nr");
	}

	public static List<ScoutCountry> getAll() {
		return scoutCountryDao.loadAll();
	}

	/**
	 * Downloads the scout countries and stores them, replacing the stored rows by Nr.
	 */
	public static void fetch() {
		List<ScoutCountry> countries = new ArrayList<>();
		JSONArray response = (JSONArray) GameUtils.doUnauthorizedRequest("Scoutlist", "FetchScoutCountries").result;
		for (int i = 0; i < response.length(); i++) {
			try {
				countries.add(new ScoutCountry(response.getJSONObject(i)));
			} catch (JSONException ignored) {
				ignored.printStackTrace();
			}
		}
		scoutCountryDao.insertOrReplaceInTx(countries);
	}

	/**
	 * The country dialog's choices in order: no preference first, mapped to null, then each shown
	 * country name, sorted, mapped to the stored name.
	 */
	public static Map<String, String> getCountryMap() {
		Map<String, String> sorted = new TreeMap<>();
		for (ScoutCountry country : getAll()) {
			sorted.put(GameUtils.getStringResource(country.name), country.name);
		}
		Map<String, String> countryMap = new LinkedHashMap<>();
		countryMap.put(GameUtils.getStringResource(R.string.NoPreference), null);
		countryMap.putAll(sorted);
		return countryMap;
	}

	/**
	 * The Nr of the stored scout country of that name, as TEAM.COUNTRY holds it; null for none.
	 */
	public static Long toTeamCountry(String name) {
		ScoutCountry country = scoutCountryDao.queryBuilder().where(ScoutCountryDao.Properties.Name.eq(name)).unique();
		return country == null ? null : country.nr;
	}
}
