package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.format.DateUtils;

import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.SplashActivity;
import com.velvilin.scoutlist.TutorialActivity;
import com.velvilin.scoutlist.data.Player;
import com.velvilin.scoutlist.data.ScoutCountry;

import java.util.GregorianCalendar;
import java.util.List;

public final class SplashLoadTask extends AsyncTask {
    private SplashActivity activity;

    public SplashLoadTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Long lastUpdate;
        List list = null;
        // Countries are fetched only when none are stored locally. A fetch that fails, for example
        // offline, is printed and tried again at the next launch.
        if (ScoutCountry.getAll().size() == 0) {
            try {
                ScoutCountry.fetch();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        long timeInMillis = GregorianCalendar.getInstance().getTimeInMillis();
        lastUpdate = PreferenceStore.getLong("lastUpdate");
        // Players are refetched at most once a day. Example: with the last
        // update at t, a launch at t + 23 h returns null without fetching. A zero or absent
        // lastUpdate always fetches.
        if (lastUpdate > 0 && timeInMillis < DateUtils.DAY_IN_MILLIS + lastUpdate) {
            return list;
        }
        // The timestamp is saved only after the fetch went through, so a fetch that fails is tried
        // again at the next launch.
        try {
            list = Player.fetchPlayers();
            PreferenceStore.setLong("lastUpdate", timeInMillis);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected final void onPostExecute(Object object) {
        super.onPostExecute(object);
        Intent intent;
        // Either branch finishes the splash, so Back does not return to it.
        if (SplashActivity.isFirstLaunch(activity)) {
            intent = new Intent(activity, TutorialActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
