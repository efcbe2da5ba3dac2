/*
 * Runs a player search in three steps. onPreExecute shows the loading indicator. doInBackground
 * queries players with the search bar text and the activity's current filter and stores a new
 * adapter on the activity. onPostExecute attaches that adapter, switches between the table and the
 * empty-result view, and hides the indicator.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.data.Player;

public final class PlayerSearchTask extends AsyncTask {
    private MainActivity activity;

    public PlayerSearchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        MainActivity.setPlayerAdapter(activity, new PlayerListAdapter(activity, 0, Player.queryPlayers(((EditText) activity.findViewById(R.id.ct_searchbar)).getText().toString(), MainActivity.getFilter(activity))));
        return null;
    }

    @Override
    protected final void onPostExecute(Object object) {
        super.onPostExecute(object);
        // The adapter stored in the background step is bound to the list only here, on the main
        // thread.
        MainActivity.getListView(activity).setAdapter(MainActivity.getPlayerAdapter(activity));
        MainActivity.getPlayerAdapter(activity).notifyDataSetChanged();
        // With zero results the empty view replaces the table.
        if (MainActivity.getListView(activity).getCount() == 0) {
            activity.findViewById(R.id.tableView).setVisibility(View.GONE);
            activity.findViewById(R.id.emptyTableView).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.tableView).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.emptyTableView).setVisibility(View.GONE);
        }
        activity.findViewById(R.id.listView_loading).setVisibility(View.GONE);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.findViewById(R.id.listView_loading).setVisibility(View.VISIBLE);
    }
}
