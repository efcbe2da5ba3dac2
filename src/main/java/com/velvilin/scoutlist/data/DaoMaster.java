package com.velvilin.scoutlist.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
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
        registerDaoClass(PlayerDao.class);
        registerDaoClass(TeamDao.class);
        registerDaoClass(CountryDao.class);
        registerDaoClass(ScoutCountryDao.class);
    }

    public final DaoSession newSession() {
        // Each session gets its own cloned configs; see DaoSession.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public final DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    /**
     * Opens the database at DaoMaster.SCHEMA_VERSION and builds the tables on first creation.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            // The version text is fixed here and must follow SCHEMA_VERSION.
            Log.i("greenDAO", "Creating tables for schema version 3");
            // onCreate runs only on a new, empty database, so the plain CREATE TABLE will not meet
            // existing tables here.
            DaoMaster.createAllTables(sqLiteDatabase, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // The upgrade does not migrate anything: every cached row is dropped and the empty tables
            // are rebuilt.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DaoMaster.dropAllTables(sqLiteDatabase, true);
            onCreate(sqLiteDatabase);
        }
    }
}
