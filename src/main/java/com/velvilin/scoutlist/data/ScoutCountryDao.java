/*
 * Reads and writes ScoutCountry rows for greenDAO. bindValues writes the name and Nr into a
 * statement, the two readEntity methods turn a cursor row back into an object, and readKey and
 * getKey give the Nr that identifies a row. createTable fixes the column order as NAME, NR, so the
 * binding indexes, the cursor offsets and the Properties ordinals must all follow that same order.
 */
package com.velvilin.scoutlist.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps ScoutCountry to the SCOUT_COUNTRY table, with NR as the key.
 */
public class ScoutCountryDao extends AbstractDao<ScoutCountry, Long> {

    public static final String TABLENAME = "SCOUT_COUNTRY";

    public ScoutCountryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String ifNotExistsClause = ifNotExists ? "IF NOT EXISTS " : "";
        // NR as INTEGER PRIMARY KEY becomes SQLite's rowid, so a country inserted without an Nr is
        // given one. Inserting an existing Nr with insertOrReplace replaces that row.
        db.execSQL("CREATE TABLE " + ifNotExistsClause + "'SCOUT_COUNTRY' (" + "'NAME' TEXT," + "'NR' INTEGER PRIMARY KEY );");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String ifExistsClause = ifExists ? "IF EXISTS " : "";
        db.execSQL("DROP TABLE " + ifExistsClause + "'SCOUT_COUNTRY'");
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, ScoutCountry scoutCountry) {
        // Binding indexes are 1-based: NAME is 1 and NR is 2. Clearing first means a null field
        // leaves its parameter as NULL instead of a value bound earlier.
        statement.clearBindings();
        if (scoutCountry.name != null)
            statement.bindString(1, scoutCountry.name);
        if (scoutCountry.nr != null)
            statement.bindLong(2, scoutCountry.nr.longValue());
    }

    @Override
    public final ScoutCountry readEntity(Cursor cursor, int offset) {
        return new ScoutCountry(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
    }

    @Override
    protected final void readEntity(Cursor cursor, ScoutCountry scoutCountry, int offset) {
        scoutCountry.name = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        scoutCountry.nr = cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1));
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // NR is the second column, so the key sits at offset + 1.
        return cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScoutCountry entity, long rowId) {
        // Copies the rowid SQLite assigned back into the entity, since NR is that rowid.
        entity.nr = Long.valueOf(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    protected final Long getKey(ScoutCountry entity) {
        return entity == null ? null : entity.nr;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The ordinals 0-1 must match the SCOUT_COUNTRY column order.
     */
    public static class Properties {
        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property Nr = new Property(1, Long.class, "nr", true, "NR");
    }
}
