package unnamed;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one database and a DaoConfig per registered DAO class; schemaVersion is accepted but not
 * stored.
 */
public abstract class DaoMasterBase {
    public final SQLiteDatabase database;
    public final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daos;

    public DaoMasterBase(SQLiteDatabase database, int schemaVersion) {
        this.database = database;
        daos = new HashMap<>();
    }

    /**
     * The map is keyed by class, so registering the same class again replaces its earlier
     * DaoConfig.
     */
    public final void registerDao(Class daoClass) {
        DaoConfig daoConfig = new DaoConfig(database, daoClass);
        daos.put(daoClass, daoConfig);
    }
}
