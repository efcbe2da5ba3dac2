/*
 * Holds one country row for greenDAO, filled either field by field from database columns or from a
 * server JSON object that must contain Name, LocalName, Code and Nr.
 */
package com.velvilin.scoutlist.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Country  {

	public String name;
	String localName;
	String code;
	Long nr;

	public Country() {
	}

    public Country(String Name, String LocalName, String Code, Long Nr) {
		this.name = Name;
		this.localName = LocalName;
		this.code = Code;
		this.nr = Nr;
	}

    public Country(JSONObject jsonObject) throws JSONException {
        name = jsonObject.getString("Name");
        localName = jsonObject.getString("LocalName");
        code = jsonObject.getString("Code");
        nr = jsonObject.getLong("Nr");
	}

}
