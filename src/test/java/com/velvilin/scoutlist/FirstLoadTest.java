/*
 * A Robolectric test of the splash screen's first launch against a local GameServer, in three
 * steps: offline, online, and again after the server stops. Each step checks which activity the
 * splash starts next and what ended up stored.
 */
package com.velvilin.scoutlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvilin.scoutlist.data.Player;
import com.velvilin.scoutlist.data.ScoutCountry;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;
import unnamed.PlayerFilter;

@RunWith(RobolectricTestRunner.class)
public class FirstLoadTest {

	@Test
	public void firstLoadOpensTheTutorialStoresTheDataOnceOnlineThenOpensTheMainScreen() throws Exception {
		// Offline: the tutorial still opens, nothing is stored, and the next launch fetches.
		TestSupport.startServer(TestSupport.data()).stop();
		SplashActivity offline = Robolectric.setupActivity(SplashActivity.class);
		assertEquals(TutorialActivity.class.getName(), TestSupport.nextStarted(offline).getComponent().getClassName());
		assertTrue(offline.isFinishing());
		assertEquals(0, ScoutCountry.getAll().size());

		GameServer server = TestSupport.startServer(TestSupport.data());
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());

		// An empty search text and a fresh PlayerFilter return all ten stored players, led by the
		// most valuable.
		List<Player> players = Player.queryPlayers("", new PlayerFilter());
		assertEquals(10, players.size());
		Player top = players.get(0);
		assertEquals("Daan Visser", top.name);
		assertEquals(3750000L, (long) top.value);
		assertEquals("FC Polder", top.getTeam().name);
		assertEquals("Netherlands", top.getTeam().scoutCountry);
		// The team's scout country and the player's own country both resolve to Netherlands here.
		assertEquals("Netherlands", top.getCountry().name);
		// The online launch stores three scout countries.
		assertEquals(3, ScoutCountry.getAll().size());

		// Within a day nothing is fetched again: with the server gone a fetch would fail.
		server.stop();
		SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
		assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(again).getComponent().getClassName());
		assertEquals(10, Player.queryPlayers("", new PlayerFilter()).size());
	}
}
