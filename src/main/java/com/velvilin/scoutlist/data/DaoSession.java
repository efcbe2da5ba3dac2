/*
 * Builds one greenDAO session: for each of the four entity DAOs it copies the master's DaoConfig,
 * gives the copy the requested identity scope, creates the DAO on it and registers the DAO under
 * its entity class. The DAO fields are package-private, which is how Player reaches them through a
 * session.
 */
package com.velvilin.scoutlist.data;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig playerDaoConfig;
    private final DaoConfig teamDaoConfig;
    private final DaoConfig countryDaoConfig;
    private final DaoConfig scoutCountryDaoConfig;
    final PlayerDao playerDao;
    final TeamDao teamDao;
    final CountryDao countryDao;
    final ScoutCountryDao scoutCountryDao;

    public DaoSession(SQLiteDatabase database, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigs) {
        super(database);

        // Cloning keeps the identity scope in this session's own copy, so separate sessions do not
        // share cached entities; a missing map entry makes the clone call throw
        // NullPointerException.
        playerDaoConfig = daoConfigs.get(PlayerDao.class).clone();
        playerDaoConfig.initIdentityScope(identityScopeType);

        teamDaoConfig = daoConfigs.get(TeamDao.class).clone();
        teamDaoConfig.initIdentityScope(identityScopeType);

        countryDaoConfig = daoConfigs.get(CountryDao.class).clone();
        countryDaoConfig.initIdentityScope(identityScopeType);

        scoutCountryDaoConfig = daoConfigs.get(ScoutCountryDao.class).clone();
        scoutCountryDaoConfig.initIdentityScope(identityScopeType);

        playerDao = new PlayerDao(playerDaoConfig, this);
        teamDao = new TeamDao(teamDaoConfig, this);
        countryDao = new CountryDao(countryDaoConfig, this);
        scoutCountryDao = new ScoutCountryDao(scoutCountryDaoConfig, this);

        // Registering maps each entity class to its DAO so generic session calls that take an
        // entity can find the right table.
        registerDao(Player.class, playerDao);
        registerDao(Team.class, teamDao);
        registerDao(Country.class, countryDao);
        registerDao(ScoutCountry.class, scoutCountryDao);
    }

}
