/*
 * Reads and writes Team rows for greenDAO in the fixed column order NAME, COUNTRY, SCOUT_COUNTRY,
 * NR. bindValues fills a statement from a Team, the two readEntity methods build or refill one
 * from a cursor, and readKey and getKey expose the NR that identifies it. COUNTRY holds a scout
 * country's Nr and SCOUT_COUNTRY its name; both are plain columns, with no constraint between them
 * or to SCOUT_COUNTRY.
 */
package com.velvilin.scoutlist.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps Team to the TEAM table, with NR as the key.
 */
public class TeamDao extends AbstractDao<Team, Long> {

    public static final String TABLENAME = "TEAM";

    public TeamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String ifNotExistsClause = ifNotExists ? "IF NOT EXISTS " : "";
        // NR as INTEGER PRIMARY KEY aliases SQLite's rowid, so a team inserted with a null Nr gets
        // the next rowid, and insertOrReplace replaces the row of a repeated Nr.
        db.execSQL("CREATE TABLE " + ifNotExistsClause + "'TEAM' (" + "'NAME' TEXT," + "'COUNTRY' INTEGER," + "'SCOUT_COUNTRY' TEXT," +
                "'NR' INTEGER PRIMARY KEY );");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String ifExistsClause = ifExists ? "IF EXISTS " : "";
        db.execSQL("DROP TABLE " + ifExistsClause + "'TEAM'");
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, Team team) {
        // Statement parameters are 1-based, one past the column's cursor offset: COUNTRY is
        // parameter 2 and cursor offset + 1. After clearBindings, any null field stays NULL rather
        // than keeping an earlier value.
        statement.clearBindings();
        if (team.name != null)
            statement.bindString(1, team.name);
        if (team.country != null)
            statement.bindLong(2, team.country.longValue());
        if (team.scoutCountry != null)
            statement.bindString(3, team.scoutCountry);
        if (team.nr != null)
            statement.bindLong(4, team.nr.longValue());
    }

    @Override
    public final Team readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row, so a query that puts
        // other columns first still reads these four in order.
        return new Team(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3)));
    }

    @Override
    protected final void readEntity(Cursor cursor, Team team, int offset) {
        team.name = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        team.country = cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1));
        team.scoutCountry = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        team.nr = cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3));
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // NR is the fourth column, hence offset + 3.
        return cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Team entity, long rowId) {
        // SQLite's assigned rowid is the NR, so it is written back into the entity.
        entity.nr = Long.valueOf(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    protected final Long getKey(Team entity) {
        return entity == null ? null : entity.nr;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The ordinals 0-3 must match the TEAM column order.
     */
    public static class Properties {
        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property Country = new Property(1, Long.class, "country", false, "COUNTRY");
        public static final Property ScoutCountry = new Property(2, String.class, "scoutCountry", false, "SCOUT_COUNTRY");
        public static final Property Nr = new Property(3, Long.class, "nr", true, "NR");
    }
}
