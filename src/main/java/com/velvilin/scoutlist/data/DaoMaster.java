package com.velvilin.scoutlist.data;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import unnamed.DaoMasterBase;

public class DaoMaster extends DaoMasterBase {
    /**
     * The literal 3 in the constructor and the onCreate log line must change together with this
     * value.
     */
    public static final int SCHEMA_VERSION = 3;

    /**
     * The tables are created with a plain CREATE TABLE, so this throws if any of them already
     * exists.
     */
    public static void createAllTables(SQLiteDatabase database, boolean ifNotExists) {
        PlayerDao.createTable(database, false);
        TeamDao.createTable(database, false);
        CountryDao.createTable(database, false);
        ScoutCountryDao.createTable(database, false);
    }

    /**
     * Dropping tolerates missing tables, so it can run on a partly created database.
     */
    public static void dropAllTables(SQLiteDatabase database, boolean ifExists) {
        PlayerDao.dropTable(database, true);
        TeamDao.dropTable(database, true);
        CountryDao.dropTable(database, true);
        ScoutCountryDao.dropTable(database, true);
    }

    public DaoMaster(SQLiteDatabase database) {
        super(database, 3);
        registerDao(PlayerDao.class);
        registerDao(TeamDao.class);
        registerDao(CountryDao.class);
        registerDao(ScoutCountryDao.class);
    }

    public final DaoSession newSession() {
        // Each session gets its own cloned configs; see DaoSession.
        return new DaoSession(this.database, IdentityScopeType.Session, this.daos);
    }
}
