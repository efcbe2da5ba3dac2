/*
 * Click handler that empties the main activity's search bar; it changes only the text and does not
 * start a search itself.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.R;

public final class SearchClearListener implements View.OnClickListener {
    private MainActivity activity;

    public SearchClearListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) activity.findViewById(R.id.ct_searchbar)).setText("");
    }
}
