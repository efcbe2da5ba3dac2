/*
 * Maps Player objects to the PLAYER table for greenDAO. createTable and dropTable manage the
 * table, bindValues writes a Player's ten fields into a statement, and readEntity, readKey and the
 * Properties ordinals read them back by position. Unlike CountryDao it keeps its DaoSession and
 * hands it to each Player it attaches, which is what lets Player.getTeam and getCountry load
 * related rows.
 */
package com.velvilin.scoutlist.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class PlayerDao extends AbstractDao<Player, Long> {
    public static final String TABLENAME = "PLAYER";

    /**
     * Kept so attachEntity can give each Player access to the other DAOs of the same session.
     */
    private DaoSession daoSession;

    public PlayerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String ifNotExistsClause;
        if (ifNotExists)
            ifNotExistsClause = "IF NOT EXISTS ";
        else
            ifNotExistsClause = "";
        // The column order here fixes the bind indexes 1-10 in bindValues, the cursor offsets 0-9
        // in readEntity and the PlayerDao.Properties ordinals; all of them must change together.
        // NR is INTEGER PRIMARY KEY and aliases the rowid. TEAM_NR and NATIONALITY_NR carry no
        // foreign key, so they can point at rows that do not exist.
        db.execSQL("CREATE TABLE " + ifNotExistsClause + "'PLAYER' (" + "'NAME' TEXT," + "'POSITION' INTEGER," + "'STAT_ATT' INTEGER," + "'STAT_DEF' INTEGER," + "'STAT_OVR' INTEGER," + "'AGE' INTEGER," + "'VALUE' INTEGER," + "'NR' INTEGER PRIMARY KEY ," + "'TEAM_NR' INTEGER," + "'NATIONALITY_NR' INTEGER);");
    }

    /**
     * Dropping removes all player rows; DaoMaster reaches this through dropAllTables on a schema
     * version change.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String ifExistsClause;
        if (ifExists)
            ifExistsClause = "IF EXISTS ";
        else
            ifExistsClause = "";
        db.execSQL("DROP TABLE " + ifExistsClause + "'PLAYER'");
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, Player player) {
        // Clearing first is what turns a null field below into NULL: its index is left unbound
        // instead of keeping a value from an earlier row.
        statement.clearBindings();
        // Bind index n is the nth column of createTable, so index 8 is NR and index 9 is TEAM_NR.
        String name = player.name;
        if (name != null)
            statement.bindString(1, name);
        Integer position = player.position;
        if (position != null)
            statement.bindLong(2, position.intValue());
        Integer statAtt = player.statAtt;
        if (statAtt != null)
            statement.bindLong(3, statAtt.intValue());
        Integer statDef = player.statDef;
        if (statDef != null)
            statement.bindLong(4, statDef.intValue());
        Integer statOvr = player.statOvr;
        if (statOvr != null)
            statement.bindLong(5, statOvr.intValue());
        Integer age = player.age;
        if (age != null)
            statement.bindLong(6, age.intValue());
        Long value = player.value;
        if (value != null)
            statement.bindLong(7, value.longValue());
        Long nr = player.nr;
        // A null nr leaves NR unbound, so an insert lets SQLite pick a new rowid, which
        // updateKeyAfterInsert then copies back.
        if (nr != null)
            statement.bindLong(8, nr.longValue());
        Long teamNr = player.teamNr;
        if (teamNr != null)
            statement.bindLong(9, teamNr.longValue());

        Long nationalityNr = player.nationalityNr;
        if (nationalityNr != null)
            statement.bindLong(10, nationalityNr.longValue());
    }

    @Override
    protected final void attachEntity(Player player) {
        // The base attach runs first; the session is then copied onto the Player so its getTeam
        // and getCountry work instead of throwing DaoException.
        super.attachEntity(player);
        player.daoSession = this.daoSession;
    }

    /**
     * Builds a new Player from ten consecutive cursor columns starting at offset; each NULL column
     * becomes a null field.
     */
    @Override
    public final Player readEntity(Cursor cursor, int offset) {
        Player player = new Player(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : Integer.valueOf(cursor.getInt(offset + 1)),
                cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2)),
                cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3)),
                cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)),
                cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5)),
                cursor.isNull(offset + 6) ? null : Long.valueOf(cursor.getLong(offset + 6)),
                cursor.isNull(offset + 7) ? null : Long.valueOf(cursor.getLong(offset + 7)),
                cursor.isNull(offset + 8) ? null : Long.valueOf(cursor.getLong(offset + 8)),
                        cursor.isNull(offset + 9) ? null : Long.valueOf(cursor.getLong(offset + 9)));
        return player;
    }

    /**
     * Overwrites every field of an existing Player in place with the same column mapping as the
     * other readEntity; its cached team and country stay until Player's key checks see a changed
     * teamNr or nationalityNr.
     */
    @Override
    protected final void readEntity(Cursor cursor, Player player, int offset) {
        player.name = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        player.position = cursor.isNull(offset + 1) ? null : Integer.valueOf(cursor.getInt(offset + 1));
        player.statAtt = cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2));
        player.statDef = cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3));
        player.statOvr = cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4));
        player.age = cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5));
        player.value = cursor.isNull(offset + 6) ? null : Long.valueOf(cursor.getLong(offset + 6));
        player.nr = cursor.isNull(offset + 7) ? null : Long.valueOf(cursor.getLong(offset + 7));
        player.teamNr = cursor.isNull(offset + 8) ? null : Long.valueOf(cursor.getLong(offset + 8));
        player.nationalityNr = cursor.isNull(offset + 9) ? null : Long.valueOf(cursor.getLong(offset + 9));
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        Long key = null;
        // NR is the eighth column, so it sits at offset 7.
        if (!cursor.isNull(offset + 7))
            key = Long.valueOf(cursor.getLong(offset + 7));
        return key;
    }

    @Override
    protected final Long updateKeyAfterInsert(Player entity, long rowId) {
        // Copies the rowid SQLite assigned into nr; since NR is INTEGER PRIMARY KEY the rowid is
        // the key, so a player inserted without nr as row 42 gets nr 42.
        entity.nr = Long.valueOf(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    protected final Long getKey(Player entity) {
        return entity == null ? null : entity.nr;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinal 7, Nr, is the only property flagged as primary key; queryPlayers builds its
     * conditions and orderings from these.
     */
    public static class Properties {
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
}
