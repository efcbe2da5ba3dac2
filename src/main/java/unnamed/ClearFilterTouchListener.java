package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.velvilin.scoutlist.FilterFragment;

/**
 * Dims the touched view while it is pressed; returns false so the click still happens.
 */
public final class ClearFilterTouchListener implements View.OnTouchListener {
    private FilterFragment fragment;

    public ClearFilterTouchListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return FilterImageTouchListener.showPressed(view, event);
    }
}
