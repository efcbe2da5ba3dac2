/*
 * Clicking the filter image hides the held activity's keyboard, then toggles its sliding menu
 * between shown and hidden.
 */
package unnamed;

import android.view.View;

import com.velvilin.scoutlist.MainActivity;

public final class FilterImageClickListener implements View.OnClickListener {
    private MainActivity activity;

    public FilterImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.hideKeyboard(activity);
        activity.getSlidingMenu().toggle();
    }
}
