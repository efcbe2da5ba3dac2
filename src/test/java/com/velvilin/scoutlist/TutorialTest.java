/*
 * Drives TutorialActivity with its Next and back buttons. On each of the four pages it checks the
 * pager position, the page text, the back button's visibility and the Next label. It then checks
 * that leaving the last page starts MainActivity and finishes the tutorial.
 */
package com.velvilin.scoutlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	/**
	 * Finds a page's fragment by the tag format FragmentPagerAdapter gives it: android:switcher:
	 * plus the pager id and the page position, e.g. ...:2 for the third page.
	 */
	private static String pageText(TutorialActivity activity, int page, int id) {
		View view = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void nextWalksTheFourPagesBackReturnsAndTheLastOpensTheMainScreen() throws Exception {
		TutorialActivity activity = Robolectric.setupActivity(TutorialActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		Button next = (Button) activity.findViewById(R.id.nextButton);
		View back = activity.findViewById(R.id.navButton);
		String[] texts = {
				activity.getString(R.string.SpecialMade) + "\n\n" + activity.getString(R.string.ShortTutorial),
				"Step 1", "Step 2", "Step 3" };
		// Page 0 holds its text in the speech cloud and the others in the step view. A null
		// description means that page's description is not checked.
		int[] ids = { R.id.speech_cloud, R.id.step, R.id.step, R.id.step };
		String[] descriptions = { null, activity.getString(R.string.UseAdvancedFilters), null, activity.getString(R.string.PressScout) };
		for (int page = 0; page < 4; page++) {
			// Idling the main looper lets the pager settle and its fragments build their views
			// before they are read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(page, pager.getCurrentItem());
			assertEquals(texts[page], pageText(activity, page, ids[page]));
			if (descriptions[page] != null) {
				assertEquals(descriptions[page], pageText(activity, page, R.id.step_description));
			}
			assertEquals(page == 0 ? View.INVISIBLE : View.VISIBLE, back.getVisibility());
			assertEquals(activity.getString(page == 3 ? R.string.StartScouting : R.string.NextStep), next.getText().toString());
			// On page 2, back returns to page 1 and a Next brings it back to page 2, so the Next
			// below still advances to page 3.
			if (page == 2) {
				back.performClick();
				assertEquals(1, pager.getCurrentItem());
				next.performClick();
			}
			next.performClick();
		}
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
