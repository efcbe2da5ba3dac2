/*
 * Robolectric tests of the main screen: the player list and its row formatting, searching by
 * typing in the bar, the profile panel filled when a row is tapped, and the scout button's link
 * with its store fallback. Each test loads the shared test data, sometimes extended, before the
 * activity is set up. row() builds row views straight from the list's adapter.
 */
package com.velvilin.scoutlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static ListView list(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.listView);
	}

	private static View row(MainActivity activity, int position) {
		ListView list = list(activity);
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listShowsTheStoredPlayers() throws Exception {
		// One more player, of a nationality that has no flag.
		JSONObject data = TestSupport.data();
		// Iceland is Nr 5; the added player points to it by NationalityNr and to team 10 by
		// TeamNr.
		data.getJSONArray("countries").put(new JSONObject("{Name:'Iceland',LocalName:'Island',Code:'IS',Nr:5}"));
		data.getJSONArray("players").put(new JSONObject("{Name:'Gunnar Jonsson',Position:2,StatAtt:50,StatDef:50,StatOvr:50,Age:26,Value:10,Nr:11,TeamNr:10,NationalityNr:5}"));
		TestSupport.loadData(data);

		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Ten players from the shared data plus the added one.
		assertEquals(11, list(activity).getCount());
		// Sorted by value, highest first; the long name is cut.
		View first = row(activity, 0);
		assertEquals("Daan Visser", text(first, R.id.ct_player_name));
		assertEquals("40", text(first, R.id.ct_player_statatt));
		assertEquals("90", text(first, R.id.ct_player_statdef));
		assertEquals("D", text(first, R.id.ct_player_position));
		assertEquals("30", text(first, R.id.ct_player_age));
		// 3750000 in short form is 3.75 million, cut to one fraction digit by the number format's
		// half-even rounding, giving 3.8M.
		assertEquals("3.8M", text(first, R.id.ct_player_value));
		View second = row(activity, 1);
		// The test expects the first 13 characters followed by three dots.
		assertEquals("Maximiliano H...", text(second, R.id.ct_player_name));
		assertEquals("G", text(second, R.id.ct_player_position));
		// Row 8 is worth 225000; divided by 1000, that prints as 225K.
		assertEquals("225K", text(row(activity, 8), R.id.ct_player_value));
		// Neighbouring rows must have different background colours.
		assertNotEquals(((ColorDrawable) first.getBackground()).getColor(), ((ColorDrawable) second.getBackground()).getColor());
		assertNotNull(((ImageView) first.findViewById(R.id.ct_nationality)).getDrawable());
		// With a value of 10 the added player sorts last, at index 10, and its nationality image
		// still holds a drawable.
		assertEquals("Gunnar Jonsson", text(row(activity, 10), R.id.ct_player_name));
		assertNotNull(((ImageView) row(activity, 10).findViewById(R.id.ct_nationality)).getDrawable());
	}

	@Test
	public void typingSearchesByNameAndTheClearButtonEmptiesTheBar() throws Exception {
		TestSupport.loadData();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		EditText bar = (EditText) activity.findViewById(R.id.ct_searchbar);
		bar.setText("viss");
		// "viss" matches Visser although the case differs. The search runs after the typing delay,
		// so the test waits for the count.
		TestSupport.waitFor(() -> list(activity).getCount() == 1);
		assertEquals("Daan Visser", text(row(activity, 0), R.id.ct_player_name));
		bar.setText("nobody");
		TestSupport.waitFor(() -> list(activity).getCount() == 0);
		// An empty result swaps the table for the empty view.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyTableView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tableView).getVisibility());

		activity.findViewById(R.id.ct_clearsearch).performClick();
		assertEquals("", bar.getText().toString());
		// After clearing, the full list comes back, and both the empty view and the loading
		// indicator are hidden.
		TestSupport.waitFor(() -> list(activity).getCount() > 1);
		assertEquals(View.GONE, activity.findViewById(R.id.emptyTableView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.listView_loading).getVisibility());
	}

	/**
	 * Narrows the list to the single player matching the name and taps that row, which opens the
	 * profile in the secondary menu.
	 */
	private static MainActivity openProfile(String name) throws Exception {
		TestSupport.loadData();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		((EditText) activity.findViewById(R.id.ct_searchbar)).setText(name);
		TestSupport.waitFor(() -> list(activity).getCount() == 1);
		list(activity).performItemClick(row(activity, 0), 0, 0);
		return activity;
	}

	@Test
	public void tappingARowFillsTheProfilePanel() throws Exception {
		MainActivity activity = openProfile("Jan de");
		View profile = activity.getSlidingMenu().getSecondaryMenu();
		assertEquals(View.VISIBLE, profile.getVisibility());
		assertEquals("Jan de Vries", text(profile, R.id.playerName));
		assertEquals("19", text(profile, R.id.ageValue));
		assertEquals("Attacker", text(profile, R.id.positionValue));
		assertEquals("1,500,000", text(profile, R.id.transferValue));
		assertEquals("FC Polder", text(profile, R.id.teamValue));
		assertEquals("Netherlands", text(profile, R.id.nationalityValue));
		// The scoutable field shows the team's scout country.
		assertEquals("Netherlands", text(profile, R.id.scoutableValue));
		assertEquals("78", text(profile, R.id.attackValue));
		assertEquals(30, ((ProgressBar) profile.findViewById(R.id.defendProgressBar)).getProgress());
		assertEquals(54, ((ProgressBar) profile.findViewById(R.id.averageProgressBar)).getProgress());
		assertNotNull(((ImageView) profile.findViewById(R.id.scoutFlag)).getDrawable());
	}

	@Test
	public void scoutOpensTheGameLinkOrElseTheStorePage() throws Exception {
		MainActivity activity = openProfile("Mora");
		View scout = activity.findViewById(R.id.scoutButton);
		scout.performClick();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		// The link carries Mora's profile: age 33, the scout country name Costa Rica with its
		// space unencoded, position 1, price 225000, attack 88 and defence 20.
		assertEquals("osm://mCriteria?age=33&country=Costa Rica&position=1&price=225000&attack=88&defense=20", link.getData().toString());

		// Nothing handles the link: the store page opens instead.
		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.velvilin.osm"));
		ResolveInfo storeApp = new ResolveInfo();
		storeApp.activityInfo = new ActivityInfo();
		storeApp.activityInfo.packageName = "store";
		storeApp.activityInfo.name = "store.Details";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, storeApp);
		// With activity checking on, starting the game link fails because nothing resolves it,
		// while the store intent now resolves to the registered entry.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		scout.performClick();
		// Only the URI is compared, so the fallback intent's other fields are not checked.
		assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
