package com.velvilin.scoutlist.data;

import de.greenrobot.dao.Property;

/**
 * The ordinals 0-9 must match the PLAYER column order and the cursor offsets in readEntity. Only
 * Nr has the flag set to true, matching the PRIMARY KEY column. The column names here are the ones
 * used in queryPlayers conditions.
 */
public class PlayerDao$Properties {
    public static final Property Name = new Property(0, String.class, "name", false, "NAME");
    public static final Property Position = new Property(1, Integer.class, "position", false, "POSITION");
    public static final Property StatAtt = new Property(2, Integer.class, "statAtt", false, "STAT_ATT");
    public static final Property StatDef = new Property(3, Integer.class, "statDef", false, "STAT_DEF");
    public static final Property StatOvr = new Property(4, Integer.class, "statOvr", false, "STAT_OVR");
    public static final Property Age = new Property(5, Integer.class, "age", false, "AGE");
    public static final Property Value = new Property(6, Long.class, "value", false, "VALUE");
    public static final Property Nr = new Property(7, Long.class, "nr", true, "NR");
    public static final Property TeamNr = new Property(8, Long.class, "teamNr", false, "TEAM_NR");
    public static final Property NationalityNr = new Property(9, Long.class, "nationalityNr", false, "NATIONALITY_NR");
}
