package unnamed;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;

import java.util.HashMap;
import java.util.Map;

public class DaoRegistry extends AbstractDaoSession {
    private final Map<Class<?>, AbstractDao<?, ?>> daos;

    public DaoRegistry(SQLiteDatabase database) {
        super(database);
        daos = new HashMap<>();
    }

    /**
     * Keyed by class, so registering the same class again replaces its earlier DAO.
     */
    public final <T> void registerDao(Class<T> daoClass, AbstractDao<T, ?> dao) {
        daos.put(daoClass, dao);
    }
}
