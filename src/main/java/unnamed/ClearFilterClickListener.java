/*
 * Clicking the view it is attached to asks the FilterFragment held since construction to reset its
 * filters.
 */
package unnamed;

import android.view.View;

import com.velvilin.scoutlist.FilterFragment;

public final class ClearFilterClickListener implements View.OnClickListener {
    private FilterFragment fragment;

    public ClearFilterClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.resetFilters();
    }
}
