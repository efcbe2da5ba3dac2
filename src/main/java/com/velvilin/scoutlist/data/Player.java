/*
 * Represents a player row and gathers the player features built on it: loading the player's team
 * and country on demand, building a filtered and sorted player query, downloading players from the
 * server and storing them with their teams and countries, and turning position, age and range
 * codes into display labels. The static DAOs are taken from DaoSessionHolder when the class is
 * first initialised. The instance getters instead use the daoSession field that
 * PlayerDao.attachEntity sets.
 */
package com.velvilin.scoutlist.data;

import com.velvilin.scoutlist.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;
import de.greenrobot.dao.query.WhereCondition.PropertyCondition;
import de.greenrobot.dao.query.WhereCondition.StringCondition;

import unnamed.DaoSessionHolder;
import unnamed.GameUtils;
import unnamed.PlayerFilter;

public class Player {
	/**
	 * These are read once, at class initialisation, so a session later replaced in
	 * DaoSessionHolder is not seen by the static methods here.
	 */
	private static PlayerDao playerDao = DaoSessionHolder.getSession().playerDao;
	private static TeamDao teamDao = DaoSessionHolder.getSession().teamDao;
	private static CountryDao countryDao = DaoSessionHolder.getSession().countryDao;

	public String name;
	public Integer position;
	public Integer statAtt;
	public Integer statDef;
	public Integer statOvr;
	public Integer age;
	public Long value;

	/**
	 * nr is the key; teamNr and nationalityNr hold the keys getTeam and getCountry load from the
	 * team and country DAOs.
	 */
	Long nr;
	Long teamNr;
	Long nationalityNr;

	/**
	 * team and country cache the last loaded objects; teamKey and countryKey record which teamNr
	 * and nationalityNr they were loaded for.
	 */
	private Team team;
	private Long teamKey;
	private Country country;
	private Long countryKey;
	/**
	 * Set by PlayerDao.attachEntity; transient keeps it out of Java serialisation.
	 */
	transient DaoSession daoSession;

	public Player() {
	}

	/**
	 * Argument order follows the PLAYER column order, since PlayerDao.readEntity passes cursor
	 * columns 0 to 9 in sequence.
	 */
	public Player(String Name, Integer Position, Integer StatAtt, Integer StatDef, Integer StatOvr, Integer Age, Long Value, Long Nr, Long TeamNr, Long NationalityNr) {
		this.name = Name;
		this.position = Position;
		this.statAtt = StatAtt;
		this.statDef = StatDef;
		this.statOvr = StatOvr;
		this.age = Age;
		this.value = Value;
		this.nr = Nr;
		this.teamNr = TeamNr;
		this.nationalityNr = NationalityNr;
	}

	public final Team getTeam() {
		// Reload only when nothing is cached or teamNr changed since the last load: a team cached
		// for 7 is reused until teamNr becomes 8. With teamNr null, teamKey stays null, so every
		// call asks the DAO again.
		if (teamKey == null || !teamKey.equals(teamNr)) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			team = daoSession.teamDao.load(teamNr);
			teamKey = teamNr;
		}
		return team;
	}

	/**
	 * Same caching rule as getTeam, keyed on nationalityNr.
	 */
	public final Country getCountry() {
		if (countryKey == null || !countryKey.equals(nationalityNr)) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			country = daoSession.countryDao.load(nationalityNr);
			countryKey = nationalityNr;
		}
		return country;
	}

    /**
     * The stored value is the server Value times 1.5, computed in double and truncated toward zero:
     * 1001 becomes 1501.
     */
    private Player(JSONObject jsonObject) throws JSONException {
        this.name = jsonObject.getString("Name");
        this.position = jsonObject.getInt("Position");
        this.statAtt = jsonObject.getInt("StatAtt");
        this.statDef = jsonObject.getInt("StatDef");
        this.statOvr = jsonObject.getInt("StatOvr");
        this.age = jsonObject.getInt("Age");
        this.value = (long) (jsonObject.getLong("Value") * 1.5);
        // Every key is required; a missing one throws JSONException, which fetchPlayers catches
        // per array element.
        this.nr = jsonObject.getLong("Nr");
        this.teamNr = jsonObject.getLong("TeamNr");
        this.nationalityNr = jsonObject.getLong("NationalityNr");
    }

    public static List<Player> queryPlayers(String playerSearchValue, PlayerFilter playerFilter) {
        // Conditions added through where are joined with AND, so each active filter narrows the
        // result further.
        QueryBuilder<Player> query = playerDao.queryBuilder();
        // LOG_SQL is static, so this turns on SQL logging for every QueryBuilder in the process,
        // not only this query.
        QueryBuilder.LOG_SQL = true;
        // The search text is a bound parameter wrapped in %, so it matches anywhere in the name,
        // and any % or _ it contains acts as a LIKE wildcard; a null search value becomes the text
        // null.
        query = query.where(new PropertyCondition(PlayerDao.Properties.Name, " LIKE ?", "%" + playerSearchValue + "%"));
        if (playerFilter.country != null) {
            // quotes are doubled so the value stays one SQL string literal
            String teamCountry = String.valueOf(ScoutCountry.toTeamCountry(playerFilter.country)).replace("'", "''");
            // Players are filtered by a subquery on TEAM.COUNTRY instead of a join, comparing with
            // the team-side value that ScoutCountry.toTeamCountry returns.
            query = query.where(new StringCondition("TEAM_NR IN (SELECT NR FROM TEAM WHERE COUNTRY = '" + teamCountry + "')"));
        }

        // Position value 0, NoPreference, adds no condition.
        if (playerFilter.position.value > 0) {
            query = query.where(PlayerDao.Properties.Position.eq(playerFilter.position.value));
        }

        // A null sortOrder leaves the order unspecified; any value not listed takes the default
        // branch and, like 1, sorts by value, highest first.
        if (playerFilter.sortOrder != null) {
            switch (playerFilter.sortOrder.value) {
                default:
                case 1:
                    query = query.orderDesc(PlayerDao.Properties.Value);
                    break;
                case 2:
                    query = query.orderDesc(PlayerDao.Properties.StatAtt);
                    break;
                case 3:
                    query = query.orderDesc(PlayerDao.Properties.StatDef);
                    break;
                case 4:
                    query = query.orderDesc(PlayerDao.Properties.Age);
                    break;
                case 5:
                    query = query.orderAsc(PlayerDao.Properties.Age);
                    break;
            }
        }

        // minAge is used as the bucket code that getAgeRangeLabel names: 1 is under 20, 2 and 3
        // are inclusive five-year spans, 4 is 30 and up, and other positive codes add nothing.
        if (playerFilter.minAge > 0) {
            switch (playerFilter.minAge) {
                case 1:
                    query = query.where(new PropertyCondition(PlayerDao.Properties.Age, "<?", 20));
                    break;
                case 2:
                    query = query.where(PlayerDao.Properties.Age.between(20, 24));
                    break;
                case 3:
                    query = query.where(PlayerDao.Properties.Age.between(25, 29));
                    break;
                case 4:
                    query = query.where(PlayerDao.Properties.Age.ge(30));
                    break;
            }
        }

        // Prices compare with the stored value, already 1.5 times the server Value, so a maxPrice
        // of 1500 keeps a player the server valued at 1000.
        if (playerFilter.maxPrice > 0) {
            query = query.where(new PropertyCondition(PlayerDao.Properties.Value, "<=?", playerFilter.maxPrice));
        }

        // Both bounds may be set together; 0 means that bound is not applied.
        if (playerFilter.minPrice > 0) {
            query = query.where(PlayerDao.Properties.Value.ge(playerFilter.minPrice));
        }

        // minAttack and minDefend are bucket codes that statRangeCondition turns into ranges.
        if (playerFilter.minAttack > 0) {
            query = query.where(statRangeCondition(PlayerDao.Properties.StatAtt, playerFilter.minAttack));
        }

        if (playerFilter.minDefend > 0) {
            query = query.where(statRangeCondition(PlayerDao.Properties.StatDef, playerFilter.minDefend));
        }

        return query.list();
    }

    /**
     * Turns a bucket code into an inclusive BETWEEN range on the given stat column: code n covers
     * (n-1)*10 to n*10, so 3 gives 20 to 30, except code 10, which runs to 110. Because both ends
     * are inclusive, a stat of exactly 20 matches codes 2 and 3. Codes outside 1-10 give 0 to 110.
     */
    private static WhereCondition statRangeCondition(Property propertyName, int minStat) {
        WhereCondition statRangeCondition;
        switch (minStat) {
            case 1:
                statRangeCondition = propertyName.between(0, 10);
                break;
            case 2:
                statRangeCondition = propertyName.between(10, 20);
                break;
            case 3:
                statRangeCondition = propertyName.between(20, 30);
                break;
            case 4:
                statRangeCondition = propertyName.between(30, 40);
                break;
            case 5:
                statRangeCondition = propertyName.between(40, 50);
                break;
            case 6:
                statRangeCondition = propertyName.between(50, 60);
                break;
            case 7:
                statRangeCondition = propertyName.between(60, 70);
                break;
            case 8:
                statRangeCondition = propertyName.between(70, 80);
                break;
            case 9:
                statRangeCondition = propertyName.between(80, 90);
                break;
            case 10:
                statRangeCondition = propertyName.between(90, 110);
                break;
            default:
                statRangeCondition = propertyName.between(0, 110);
                break;
        }
        return statRangeCondition;
    }

    /**
     * Downloads the player list in one request, builds a Player, Team and Country from each array
     * element, and saves all three lists with insert-or-replace, so rows with an existing key are
     * overwritten. Returns the parsed players, not a reload from the database.
     */
    public static List<Player> fetchPlayers() {
        System.out.println("Loading new players");

        List<Player> players = new ArrayList<>();
        List<Team> teams = new ArrayList<>();
        List<Country> countries = new ArrayList<>();
        // The request result is cast straight to JSONArray; each element is expected to hold
        // Player, Team and Nationality objects.
        JSONArray response = (JSONArray) GameUtils.doUnauthorizedRequest("Scoutlist", "FetchPlayers").result;
        for (int i = 0; i < response.length(); i++) {
            try {
                // Parsing runs Player, Team, Country, each added as soon as it is built; if Team
                // fails, that element's player is still kept but it adds no team or country.
                Player player = new Player(response.getJSONObject(i).getJSONObject("Player"));
                players.add(player);
                Team team = new Team(response.getJSONObject(i).getJSONObject("Team"));
                teams.add(team);

                Country country = new Country(response.getJSONObject(i).getJSONObject("Nationality"));
                countries.add(country);
            } catch (JSONException ignored) {
                // A bad element is logged and skipped, so one malformed entry does not stop the
                // rest of the loop.
                ignored.printStackTrace();
            }

        }

        // Each list is written in its own transaction; when two elements share a key, the later
        // one's row is what remains.
        playerDao.insertOrReplaceInTx(players);
        countryDao.insertOrReplaceInTx(countries);
        teamDao.insertOrReplaceInTx(teams);

        return players;
    }

    /**
     * Labels codes 0-10 with the ranges statRangeCondition filters on, so 3 gives 20 - 30; 0 gives
     * the no-preference text, 10 is shown open-ended, and codes outside 0-10 show 0 - 10.
     */
    public static String getValueRangeLabel(int valueRange) {
        String valueRangeLabel;
        switch (valueRange) {
            case 0:
                valueRangeLabel = GameUtils.getStringResource(R.string.NoPreference);
                break;
            case 1:
                valueRangeLabel = "0 - 10";
                break;
            case 2:
                valueRangeLabel = "10 - 20";
                break;
            case 3:
                valueRangeLabel = "20 - 30";
                break;
            case 4:
                valueRangeLabel = "30 - 40";
                break;
            case 5:
                valueRangeLabel = "40 - 50";
                break;
            case 6:
                valueRangeLabel = "50 - 60";
                break;
            case 7:
                valueRangeLabel = "60 - 70";
                break;
            case 8:
                valueRangeLabel = "70 - 80";
                break;
            case 9:
                valueRangeLabel = "80 - 90";
                break;
            case 10:
                valueRangeLabel = "90 - ..";
                break;
            default:
                valueRangeLabel = "0 - 10";
        }

        return valueRangeLabel;
    }

    /**
     * Labels the age bucket codes queryPlayers filters on; 0 and unknown codes show the
     * no-preference text.
     */
    public static String getAgeRangeLabel(int ageRange) {
        String ageRangeLabel;
        switch (ageRange) {
            case 0:
                ageRangeLabel = GameUtils.getStringResource(R.string.NoPreference);
                break;
            case 1:
                ageRangeLabel = GameUtils.getStringResource(R.string.YoungerThan20);
                break;
            case 2:
                ageRangeLabel = GameUtils.getStringResource(R.string.Scout20To24);
                break;
            case 3:
                ageRangeLabel = GameUtils.getStringResource(R.string.Scout25To29To24);
                break;
            case 4:
                ageRangeLabel = GameUtils.getStringResource(R.string.Scout30AndOlder);
                break;
            default:
                ageRangeLabel = GameUtils.getStringResource(R.string.NoPreference);
        }

        return ageRangeLabel;
    }

    /**
     * The Integer is unboxed for fromValue, so a null position throws NullPointerException. The
     * outer switch picks the position and the inner one the wording; NoPreference, from code 0,
     * gives the literal None.
     */
    public static String getPositionLabel(PositionText positionText, Integer position) {
        String str;
        switch (Position.fromValue(position)) {
            case Attacker:
                switch (positionText) {
                    case Long:
                        str = GameUtils.getStringResource(R.string.Attacker);
                        break;
                    case LongPlural:
                        str = GameUtils.getStringResource(R.string.Attackers);
                        break;
                    case Short:
                        str = GameUtils.getStringResource(R.string.Att);
                        break;
                    case Training:
                        str = GameUtils.getStringResource(R.string.Attacking);
                        break;
                    case Char:
                        str = GameUtils.getStringResource(R.string.A);
                        break;
                    default:
                        str = "None";
                        break;
                }
                break;
            case Midfielder:
                switch (positionText) {
                    case Long:
                        str = GameUtils.getStringResource(R.string.Midfielder);
                        break;
                    case LongPlural:
                        str = GameUtils.getStringResource(R.string.Midfielders);
                        break;
                    case Short:
                        str = GameUtils.getStringResource(R.string.Mid);
                        break;
                    case Training:
                        str = GameUtils.getStringResource(R.string.AttackingAndDefending);
                        break;
                    case Char:
                        str = GameUtils.getStringResource(R.string.M);
                        break;
                    default:
                        str = "None";
                        break;
                }
                break;
            case Defender:
                switch (positionText) {
                    case Long:
                        str = GameUtils.getStringResource(R.string.Defender);
                        break;
                    case LongPlural:
                        str = GameUtils.getStringResource(R.string.Defenders);
                        break;
                    case Short:
                        str = GameUtils.getStringResource(R.string.Def);
                        break;
                    case Training:
                        str = GameUtils.getStringResource(R.string.Defending);
                        break;
                    case Char:
                        str = GameUtils.getStringResource(R.string.D);
                        break;
                    default:
                        str = "None";
                        break;
                }
                break;
            case Goalkeeper:
                switch (positionText) {
                    case Long:
                        str = GameUtils.getStringResource(R.string.Goalkeeper);
                        break;
                    case LongPlural:
                        str = GameUtils.getStringResource(R.string.Goalkeepers);
                        break;
                    case Short:
                        str = GameUtils.getStringResource(R.string.Goal);
                        break;
                    case Training:
                        str = GameUtils.getStringResource(R.string.Goalkeeping);
                        break;
                    case Char:
                        str = GameUtils.getStringResource(R.string.G);
                        break;
                    default:
                        str = "None";
                        break;
                }
                break;
            default:
                str = "None";
                break;
        }

        return str;
    }

    public enum Position {
        NoPreference(0),
        Attacker(1),
        Midfielder(2),
        Defender(3),
        Goalkeeper(4);

        public final int value;

        Position(int value) {
            this.value = value;
        }

        /**
         * Codes 1 to 4 map to their position, 0 to NoPreference, and any other code to Attacker,
         * because default shares the case 1 branch.
         */
        public static Position fromValue(int value) {
            switch(value) {
                case 0: return NoPreference;
                default:
                case 1: return Attacker;
                case 2: return Midfielder;
                case 3: return Defender;
                case 4: return Goalkeeper;
            }
        }
    }

    /**
     * Selects the wording getPositionLabel returns; Short with a Defender, for example, gives the
     * Def string resource.
     */
    public enum PositionText {
        Long(1),
        LongPlural(2),
        Short(3),
        Training(4),
        Char(5);

        PositionText(int value) {
        }
    }
}
