/*
 * Checks the database a load leaves behind: its schema version and table set, and that calling the
 * upgrade from 2 to 3 keeps the tables but leaves them with no rows. It also checks that a player
 * whose team row has no Name is still stored with a null team and its nationality, and that an
 * error reply to a request gives a null result.
 */
package com.velvilin.scoutlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvilin.scoutlist.data.DaoMaster;
import com.velvilin.scoutlist.data.Player;
import com.velvilin.scoutlist.data.ScoutCountry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;
import unnamed.DaoSessionHolder;
import unnamed.GameUtils;
import unnamed.PlayerFilter;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	/**
	 * Lists table names in name order. The NOT LIKE clause drops Android's own tables, such as
	 * android_metadata, which would otherwise break the list comparisons.
	 */
	private static List<String> tables(SQLiteDatabase db) {
		List<String> tables = new ArrayList<>();
		try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'android%' ORDER BY name", null)) {
			while (cursor.moveToNext()) {
				tables.add(cursor.getString(0));
			}
		}
		return tables;
	}

	@Test
	public void theStoreHoldsFourTablesAtVersionThreeAndAnUpgradeEmptiesThem() throws Exception {
		TestSupport.loadData();
		SQLiteDatabase db = DaoSessionHolder.getSession().getDatabase();
		// getVersion reads SQLite's user_version, which the open helper sets to the schema
		// version.
		assertEquals(3, db.getVersion());
		assertEquals(List.of("COUNTRY", "PLAYER", "SCOUT_COUNTRY", "TEAM"), tables(db));
		Player player = Player.queryPlayers("Kofi", new PlayerFilter()).get(0);
		assertEquals("Havenstad", player.getTeam().name);
		assertEquals("Ghana", player.getCountry().name);

		// Calls onUpgrade directly on the open database, as a 2 to 3 upgrade would. The asserts
		// after it show the same four tables with no players and no scout countries.
		new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "scoutlist", null).onUpgrade(db, 2, 3);
		assertEquals(List.of("COUNTRY", "PLAYER", "SCOUT_COUNTRY", "TEAM"), tables(db));
		assertEquals(0, Player.queryPlayers("", new PlayerFilter()).size());
		assertEquals(0, ScoutCountry.getAll().size());
	}

	@Test
	public void aRowWithABadTeamKeepsItsPlayer() throws Exception {
		JSONObject data = TestSupport.data();
		// The added team has a Country and an Nr of 40 but no Name. The player below points to it
		// through TeamNr 40.
		data.getJSONArray("teams").put(new JSONObject("{Country:1,Nr:40}"));
		data.getJSONArray("players").put(new JSONObject("{Name:'Nameless Team',Position:2,StatAtt:50,StatDef:50,StatOvr:50,Age:26,Value:10,Nr:12,TeamNr:40,NationalityNr:1}"));
		TestSupport.loadData(data);
		Player player = Player.queryPlayers("Nameless", new PlayerFilter()).get(0);
		assertNull(player.getTeam());
		assertEquals("Netherlands", player.getCountry().name);
	}

	@Test
	public void anErrorAnswerHasNoResult() throws Exception {
		GameServer server = TestSupport.startServer(TestSupport.data());
		// The server answers no action named FetchNothing, so it replies with an error status, and
		// the request's result comes back null.
		assertNull(GameUtils.doUnauthorizedRequest("Scoutlist", "FetchNothing").result);
		server.stop();
	}
}
