/*
 * The pending search lives in a Timer stored on the activity through MainActivity's static getter
 * and setter, so every change this watcher sees acts on that one timer.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvilin.scoutlist.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Re-runs the search once typing pauses: each change cancels the pending search and schedules a
 * new one.
 */
public final class SearchTextWatcher implements TextWatcher {
    private static final long SEARCH_DELAY = 500;

    private MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A cancelled Timer cannot schedule again, so a new one replaces it before scheduling.
        MainActivity.getSearchTimer(activity).cancel();
        MainActivity.setSearchTimer(activity, new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's background thread, so the search task is
                // handed to the UI thread to start.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new PlayerSearchTask(activity).execute();
                    }
                });
            }
        }, SEARCH_DELAY);
    }
}
