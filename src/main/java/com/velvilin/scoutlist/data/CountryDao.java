/*
 * Maps Country objects to the COUNTRY table for greenDAO. The static methods create and drop the
 * table, bindValues writes a Country into an insert or update statement, and the two readEntity
 * forms plus readKey turn a cursor row back into an object and its key. All of them share one
 * column order, NAME, LOCAL_NAME, CODE, NR, so bind index n and cursor offset n-1 name the same
 * column. NR is the primary key, read through getKey and written back by updateKeyAfterInsert.
 */
package com.velvilin.scoutlist.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class CountryDao extends AbstractDao<Country, Long> {

    public static final String TABLENAME = "COUNTRY";

    public CountryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String ifNotExistsClause;
        if (ifNotExists)
            ifNotExistsClause = "IF NOT EXISTS ";
        else
            ifNotExistsClause = "";
        // NR as INTEGER PRIMARY KEY aliases the SQLite rowid, which is why updateKeyAfterInsert
        // can take the rowid as the key.
        db.execSQL("CREATE TABLE " + ifNotExistsClause + "'COUNTRY' (" + "'NAME' TEXT," + "'LOCAL_NAME' TEXT," + "'CODE' TEXT," +
                "'NR' INTEGER PRIMARY KEY );");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String ifExistsClause;
        if (ifExists)
            ifExistsClause = "IF EXISTS ";
        else
            ifExistsClause = "";
        db.execSQL("DROP TABLE " + ifExistsClause + "'COUNTRY'");
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, Country country) {
        // Clearing first means a null field below stays unbound and is written as NULL rather than
        // keeping a value bound for an earlier row.
        statement.clearBindings();
        String name = country.name;
        if (name != null)
            statement.bindString(1, name);
        String localName = country.localName;
        if (localName != null)
            statement.bindString(2, localName);
        String code = country.code;
        if (code != null)
            statement.bindString(3, code);
        Long nr = country.nr;
        if (nr != null)
            statement.bindLong(4, nr.longValue());
    }

    /**
     * offset lets the Country columns start anywhere in the cursor row; with offset 0, NAME is
     * column 0 and NR column 3.
     */
    @Override
    public final Country readEntity(Cursor cursor, int offset) {
        Country country = new Country(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3)));
        return country;
    }

    @Override
    protected final void readEntity(Cursor cursor, Country country, int offset) {
        country.name = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        country.localName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        country.code = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        country.nr = cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3));
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        Long key = null;
        // Column offset+3 holds NR; a NULL there yields a null key.
        if (!cursor.isNull(offset + 3))
            key = Long.valueOf(cursor.getLong(offset + 3));
        return key;
    }

    @Override
    protected final Long updateKeyAfterInsert(Country entity, long rowId) {
        // Stores the rowid SQLite assigned as NR, so a Country inserted with a null nr comes back
        // holding its new key.
        entity.nr = Long.valueOf(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    protected final Long getKey(Country entity) {
        return entity == null ? null : entity.nr;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals match the cursor offsets and the boolean marks Nr as the primary key; query
     * builders name columns through these.
     */
    public static class Properties {
        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property LocalName = new Property(1, String.class, "localName", false, "LOCAL_NAME");
        public static final Property Code = new Property(2, String.class, "code", false, "CODE");
        public static final Property Nr = new Property(3, Long.class, "nr", true, "NR");
    }
}
