package com.velvilin.scoutlist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velvilin.scoutlist.data.Player;
import com.velvilin.scoutlist.data.ScoutCountry;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import gameserver.GameServer;
import unnamed.GameUtils;

/** Starts the server stand-in for a test and waits for the app's background work. */
final class TestSupport {

	static JSONObject data() throws Exception {
		return new JSONObject(GameServer.readData(GameServer.DATA_FILE));
	}

	static GameServer startServer(JSONObject data) throws Exception {
		GameServer server = new GameServer(data.toString());
		GameUtils.serverUrl = server.url();
		return server;
	}

	/** Stores the data through the server stand-in as the first load does. */
	static void loadData(JSONObject data) throws Exception {
		GameServer server = startServer(data);
		ScoutCountry.fetch();
		Player.fetchPlayers();
		server.stop();
	}

	static void loadData() throws Exception {
		loadData(data());
	}

	/** Idles the main looper until the condition holds, for up to ten seconds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			assertTrue("timed out", i < 1000);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	static Intent nextStarted(Activity activity) throws InterruptedException {
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}
}
