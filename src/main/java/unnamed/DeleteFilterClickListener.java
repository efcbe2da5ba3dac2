/*
 * Clicking the view resets the filters through the FilterFragment that
 * MainActivity.getFilterFragment finds for the held activity.
 */
package unnamed;

import android.view.View;

import com.velvilin.scoutlist.MainActivity;

public final class DeleteFilterClickListener implements View.OnClickListener {
    private MainActivity activity;

    public DeleteFilterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getFilterFragment(activity).resetFilters();
    }
}
