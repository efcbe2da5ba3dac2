/*
 * Each click copies the items given at construction into an array and shows them in a dialog. The
 * clicked row's id decides how the tapped index becomes a filter value in the activity's
 * PlayerFilter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.velvilin.scoutlist.FilterFragment;
import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.data.Player;

import java.util.Collection;

/**
 * Lets the user pick the country, position or sort order, chosen by the clicked row's id, and
 * shows the choice in that row's label.
 */
public final class SelectionDialogClickListener implements View.OnClickListener {
    private FilterFragment fragment;
    private String title;
    private Collection<String> items;

    public SelectionDialogClickListener(FilterFragment fragment, String title, Collection<String> items) {
        this.fragment = fragment;
        this.title = title;
        this.items = items;
    }

    @Override
    public final void onClick(final View view) {
        final String[] names = items.toArray(new String[items.size()]);
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PlayerFilter filter = MainActivity.getFilter(FilterFragment.getMainActivity(fragment));
                        int label;
                        if (view.getId() == R.id.filter_country) {
                            // The shown name is looked up in the fragment's country map, so No
                            // preference stores null and any other choice stores the country's
                            // stored name.
                            filter.country = FilterFragment.getCountryMap(fragment).get(names[which]);
                            label = R.id.reset1;
                        } else if (view.getId() == R.id.filter_position) {
                            // The index is used as an enum ordinal, so the items must list every
                            // position in Player.Position order; the same holds for
                            // PlayerSortOrder below.
                            filter.position = Player.Position.values()[which];
                            label = R.id.reset2;
                        } else {
                            // Every row other than country and position is taken as the sort row.
                            filter.sortOrder = PlayerSortOrder.values()[which];
                            label = R.id.reset3;
                        }
                        ((TextView) view.findViewById(label)).setText(names[which]);
                    }
                })
                .show();
    }
}
