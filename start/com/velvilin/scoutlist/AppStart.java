/*
 * Runs the app's screens in order under Robolectric. nextStarted idles the main looper until an
 * activity asks to start another. start follows those intents from the splash screen to
 * MainActivity, passing through the tutorial when the splash sends there, and prints each list
 * row's fields joined by " | ". The server URL is set before the splash screen is built, so the
 * app's requests go to that server.
 */
package com.velvilin.scoutlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvilin.scoutlist.data.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;
import unnamed.GameUtils;

/**
 * The app's start, with Robolectric as its host: runs the server stand-in on this machine with the
 * data file named by -Ddata (stubs/server/scoutlist.json by default), launches SplashActivity,
 * follows the activities it starts (pressing Next through the tutorial) to MainActivity and prints
 * the rows of its list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/**
	 * Polls without a time limit. The sleep gives background work time to finish between idles of
	 * the main looper.
	 */
	private static Intent nextStarted(Activity activity) throws InterruptedException {
		Intent intent;
		while ((intent = shadowOf(activity).getNextStartedActivity()) == null) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return intent;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void start() throws Exception {
		// -Ddata picks another data file. Without it the DATA_FILE path is read, relative to the
		// working directory.
		GameServer server = new GameServer(GameServer.readData(System.getProperty("data", GameServer.DATA_FILE)));
		GameUtils.serverUrl = server.url();
		Intent intent = nextStarted(Robolectric.setupActivity(SplashActivity.class));
		if (intent.getComponent().getClassName().equals(TutorialActivity.class.getName())) {
			// The splash screen's intent is passed to the built activity, so it gets the same
			// extras.
			TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
			// Four clicks pass the three later pages and then leave the last one, which starts the
			// next activity.
			for (int page = 0; page < 4; page++) {
				tutorial.findViewById(R.id.nextButton).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
			intent = nextStarted(tutorial);
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		ListView list = (ListView) main.findViewById(R.id.listView);
		// An empty list prints the empty-state text instead of rows.
		if (list.getCount() == 0) {
			System.out.println(text(main.getWindow().getDecorView(), R.id.emptyTableView));
		}
		for (int i = 0; i < list.getCount(); i++) {
			// getView with a null convertView builds a new row view for each position, so its text
			// views can be read.
			View row = list.getAdapter().getView(i, null, list);
			// The flag asset name is the player's country name in lower case with spaces turned
			// into underscores, e.g. Costa Rica gives costa_rica. "none" is printed when loadAsset
			// finds no such asset.
			String flag = ((Player) list.getItemAtPosition(i)).getCountry().name.toLowerCase().replace(" ", "_");
			System.out.println(String.join(" | ", text(row, R.id.ct_player_name), text(row, R.id.ct_player_position),
					text(row, R.id.ct_player_statatt), text(row, R.id.ct_player_statdef), text(row, R.id.ct_player_age),
					text(row, R.id.ct_player_value), GameUtils.loadAsset(main, flag) == null ? "none" : flag));
		}
		server.stop();
	}
}
