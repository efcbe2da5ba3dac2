/*
 * Defines schema version 3 and its four tables, creates or drops them together, and builds
 * DaoSessions that share the master's database and DAO configurations. The constructor registers
 * each DAO class so a new session can look its config up. OpenHelper creates the tables on a fresh
 * database, and DevOpenHelper handles a version change by discarding every table and building it
 * again.
 */
package com.velvilin.scoutlist.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 3;

    /**
     * With ifNotExists false, this throws if any of the tables already exists.
     */
    public static void createAllTables(SQLiteDatabase database, boolean ifNotExists) {
        PlayerDao.createTable(database, ifNotExists);
        TeamDao.createTable(database, ifNotExists);
        CountryDao.createTable(database, ifNotExists);
        ScoutCountryDao.createTable(database, ifNotExists);
    }

    /**
     * With ifExists true, missing tables are skipped, so it can run on a partly created database.
     */
    public static void dropAllTables(SQLiteDatabase database, boolean ifExists) {
        PlayerDao.dropTable(database, ifExists);
        TeamDao.dropTable(database, ifExists);
        CountryDao.dropTable(database, ifExists);
        ScoutCountryDao.dropTable(database, ifExists);
    }

    public DaoMaster(SQLiteDatabase database) {
        super(database, SCHEMA_VERSION);
        // Each registerDaoClass call adds a DaoConfig to daoConfigMap; the DaoSession constructor
        // expects all four entries to be present.
        registerDaoClass(PlayerDao.class);
        registerDaoClass(TeamDao.class);
        registerDaoClass(CountryDao.class);
        registerDaoClass(ScoutCountryDao.class);
    }

    public final DaoSession newSession() {
        // The Session identity scope lets one session hand back the same object for a key it has
        // already loaded.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public final DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
            // SQLiteOpenHelper calls onCreate only when the database has no schema version yet, so
            // the tables are not expected to exist.
            DaoMaster.createAllTables(sqLiteDatabase, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any version change that reaches onUpgrade, for example 2 to 3, discards every row of
            // all four tables before onCreate rebuilds them empty.
            DaoMaster.dropAllTables(sqLiteDatabase, true);
            onCreate(sqLiteDatabase);
        }
    }
}
