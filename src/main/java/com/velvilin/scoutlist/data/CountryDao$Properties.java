package com.velvilin.scoutlist.data;

import de.greenrobot.dao.Property;

/**
 * The ordinals 0-3 must match the COUNTRY column order.
 */
public class CountryDao$Properties {
    public static final Property Name = new Property(0, String.class, "name", false, "NAME");
    public static final Property LocalName = new Property(1, String.class, "localName", false, "LOCAL_NAME");
    public static final Property Code = new Property(2, String.class, "code", false, "CODE");
    /**
     * Only Nr has the flag set to true, matching the PRIMARY KEY column.
     */
    public static final Property Nr = new Property(3, Long.class, "nr", true, "NR");
}
