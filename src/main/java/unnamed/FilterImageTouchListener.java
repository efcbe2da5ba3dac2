/*
 * Gives the filter image pressed feedback by delegating to showPressed, which
 * ClearFilterTouchListener in the same package also calls.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.velvilin.scoutlist.MainActivity;

/**
 * Dims the touched view while it is pressed; returns false so the click still happens.
 */
public final class FilterImageTouchListener implements View.OnTouchListener {
    private MainActivity activity;

    public FilterImageTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return showPressed(view, event);
    }

    /**
     * ACTION_DOWN halves the alpha; ACTION_UP and ACTION_CANCEL restore it, so a gesture cancelled
     * mid-press does not leave the view dimmed. Other actions, such as moves, change nothing.
     */
    static boolean showPressed(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
        }
        return false;
    }
}
