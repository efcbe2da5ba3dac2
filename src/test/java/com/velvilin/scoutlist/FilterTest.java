/*
 * Robolectric tests that drive the filter panel through its real views. Helpers click a row and
 * pick a dialog item, or type a price and press OK. filtered() applies country, position, maximum
 * price and age, then runs a search. The tests then check the list, the row labels and what
 * clearing resets. Searches finish asynchronously, so the tests wait on the list count instead of
 * reading it at once.
 */
package com.velvilin.scoutlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvilin.scoutlist.data.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

	private static ListView list(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.listView);
	}

	private static String label(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void choose(MainActivity activity, int row, int item) {
		activity.findViewById(row).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	private static void price(MainActivity activity, int row, String typed) {
		activity.findViewById(row).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(typed);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs work posted to the main looper after OK, so the filter and label are updated before
		// the caller checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static MainActivity filtered() throws Exception {
		TestSupport.loadData();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Clicking the filter image opens the sliding panel, which must be visible before its rows
		// are used.
		activity.findViewById(R.id.filterImg).performClick();
		assertEquals(View.VISIBLE, activity.getSlidingMenu().getMenu().getVisibility());
		// Choices: No preference, Brazil, Costa Rica, Netherlands.
		choose(activity, R.id.filter_country, 2);
		choose(activity, R.id.filter_position, 1);
		price(activity, R.id.filter_maxPrice, "1000000");
		SeekBar age = (SeekBar) activity.findViewById(R.id.seekBar3);
		age.setProgress(4);
		// setProgress only triggers onProgressChanged, so the stop callback is called directly to
		// commit the progress as minAge.
		shadowOf(age).getOnSeekBarChangeListener().onStopTrackingTouch(age);
		activity.findViewById(R.id.filter_buttonSearch).performClick();
		assertFalse(activity.getSlidingMenu().isMenuShowing());
		// Only one stored player passes all four filters.
		TestSupport.waitFor(() -> list(activity).getCount() == 1);
		return activity;
	}

	@Test
	public void searchAppliesTheChosenFilters() throws Exception {
		MainActivity activity = filtered();
		assertEquals("Esteban Mora", ((Player) list(activity).getItemAtPosition(0)).name);
		assertEquals("Costa Rica", label(activity, R.id.reset1));
		assertEquals("Attacker", label(activity, R.id.reset2));
		// The maximum price is shown with the grouping separators of the test locale.
		assertEquals("1,000,000", label(activity, R.id.reset5));
		assertEquals(activity.getString(R.string.Scout30AndOlder), label(activity, R.id.reset8));
	}

	@Test
	public void clearingResetsEveryFilterAndSearchesAgain() throws Exception {
		MainActivity activity = filtered();
		((EditText) activity.findViewById(R.id.ct_searchbar)).setText("Mora");
		activity.findViewById(R.id.deleteFilter).performClick();
		// Clearing must also empty the search bar; otherwise "Mora" would still keep the list
		// below all ten players.
		TestSupport.waitFor(() -> list(activity).getCount() == 10);
		String none = activity.getString(R.string.NoPreference);
		for (int id : new int[] { R.id.reset1, R.id.reset2, R.id.reset3, R.id.reset4, R.id.reset5, R.id.reset6, R.id.reset7, R.id.reset8 }) {
			assertEquals(none, label(activity, id));
		}
		for (int id : new int[] { R.id.seekBar1, R.id.seekBar2, R.id.seekBar3 }) {
			assertEquals(0, ((SeekBar) activity.findViewById(id)).getProgress());
		}
		assertEquals("", label(activity, R.id.ct_searchbar));

		// The panel's own clear button does the same.
		choose(activity, R.id.filter_sort, 5);
		activity.findViewById(R.id.clearFilter).performClick();
		assertEquals(none, label(activity, R.id.reset3));
	}

	@Test
	public void aRecreatedScreenListsEachPositionOnce() throws Exception {
		TestSupport.loadData();
		// The check guards against the position items being added again when the activity is
		// recreated.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
		activity.findViewById(R.id.filter_position).performClick();
		assertEquals(Player.Position.values().length, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
	}

	@Test
	public void anEmptyPriceFieldMeansNoLimit() throws Exception {
		TestSupport.loadData();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// 500000 is stored as the minimum; clearing the field afterwards sets it back to 0 and the
		// label to NoPreference.
		price(activity, R.id.filter_minPrice, "500000");
		assertEquals(500000, activity.filter.minPrice);
		price(activity, R.id.filter_minPrice, "");
		assertEquals(0, activity.filter.minPrice);
		assertEquals(activity.getString(R.string.NoPreference), label(activity, R.id.reset4));
	}
}
