/*
 * Works like the attack and defence listener: each change stores the progress on the fragment and
 * relabels reset8, and letting go copies the stored value into the filter's minAge.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.velvilin.scoutlist.FilterFragment;
import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.data.Player;

/**
 * The age slider (seekBar3); the filter is set when the user lets go.
 */
public final class ThirdSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private FilterFragment fragment;

    public ThirdSeekBarListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // In the filter test, progress 4 shows the Scout30AndOlder label.
        FilterFragment.setProgress(fragment, progress);
        ((TextView) fragment.getView().findViewById(R.id.reset8)).setText(Player.getAgeRangeLabel(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // minAge receives the raw progress step, the same number the label was made from.
        MainActivity.getFilter(FilterFragment.getMainActivity(fragment)).minAge = FilterFragment.getProgress(fragment);
    }
}
