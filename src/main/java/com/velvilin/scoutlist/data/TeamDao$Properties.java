package com.velvilin.scoutlist.data;

import de.greenrobot.dao.Property;

/**
 * The ordinals 0-3 must match the TEAM column order.
 */
public class TeamDao$Properties {
    public static final Property Name = new Property(0, String.class, "name", false, "NAME");
    public static final Property Country = new Property(1, Long.class, "country", false, "COUNTRY");
    public static final Property ScoutCountry = new Property(2, String.class, "scoutCountry", false, "SCOUT_COUNTRY");
    public static final Property Nr = new Property(3, Long.class, "nr", true, "NR");
}
