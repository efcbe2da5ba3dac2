/*
 * Progress passes between callbacks through a value kept on the fragment. Every change stores it
 * there and rewrites the slider's label, and letting go copies the stored value into the
 * activity's filter.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.velvilin.scoutlist.FilterFragment;
import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.data.Player;

/**
 * Shared by the attack (seekBar1) and defence (seekBar2) sliders; the filter is set when the
 * user lets go.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private FilterFragment fragment;

    public SeekBarChangeListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FilterFragment.setProgress(fragment, progress);
        // Any slider other than seekBar1 is treated as defence and labels reset7.
        int label = seekBar.getId() == R.id.seekBar1 ? R.id.reset6 : R.id.reset7;
        ((TextView) fragment.getView().findViewById(label)).setText(Player.getValueRangeLabel(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PlayerFilter filter = MainActivity.getFilter(FilterFragment.getMainActivity(fragment));
        if (seekBar.getId() == R.id.seekBar1) {
            // The value is the last progress stored, not read from the seek bar here, so it
            // matches what the label shows.
            filter.minAttack = FilterFragment.getProgress(fragment);
        } else {
            filter.minDefend = FilterFragment.getProgress(fragment);
        }
    }
}
