/*
 * Clicking search first shows the list content, which closes the sliding panel, and then has the
 * activity restart its search.
 */
package unnamed;

import android.view.View;

import com.velvilin.scoutlist.FilterFragment;
import com.velvilin.scoutlist.MainActivity;

public final class SearchClickListener implements View.OnClickListener {
    private FilterFragment fragment;

    public SearchClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity main = FilterFragment.getMainActivity(fragment);
        main.getSlidingMenu().showContent();
        main.restartSearch();
    }
}
