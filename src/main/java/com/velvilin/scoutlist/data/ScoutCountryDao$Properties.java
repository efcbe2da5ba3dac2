package com.velvilin.scoutlist.data;

import de.greenrobot.dao.Property;

/**
 * The ordinals 0-1 must match the SCOUT_COUNTRY column order.
 */
public class ScoutCountryDao$Properties {
    public static final Property Name = new Property(0, String.class, "name", false, "NAME");
    public static final Property Nr = new Property(1, Long.class, "nr", true, "NR");
}
