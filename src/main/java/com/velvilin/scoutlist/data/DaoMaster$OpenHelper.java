package com.velvilin.scoutlist.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opens the database at DaoMaster.SCHEMA_VERSION and builds the tables on first creation.
 */
public abstract class DaoMaster$OpenHelper extends SQLiteOpenHelper {
    public DaoMaster$OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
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
