/*
 * Lazily opens the writable "scoutlist" database through the DAO master's dev helper, using the
 * application instance as context, and keeps one DAO session built on it. Callers go through
 * getSession, which creates the holder on its first call and returns the same session after that.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velvilin.scoutlist.data.DaoMaster;
import com.velvilin.scoutlist.data.DaoSession;
import com.velvilin.scoutlist.library.BaseApplication;

public final class DaoSessionHolder {
    private static DaoSessionHolder instance = null;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    protected DaoSessionHolder() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.instance, "scoutlist", null);
        try {
            // If opening fails, the error is logged and thrown on, so no session is built without
            // a database.
            this.database = helper.getWritableDatabase();
        } catch (Exception e) {
            Log.i("DB_ERROR", e.getMessage());
            throw e;
        }
        this.daoMaster = new DaoMaster(this.database);
        this.daoSession = this.daoMaster.newSession();
    }

    public static DaoSession getSession() {
        // If the constructor throws, instance stays null, so the next call tries to open the
        // database again.
        if (instance == null) {
            instance = new DaoSessionHolder();
        }
        return instance.daoSession;
    }
}
