/*
 * Keeps the tutorial buttons in step with the selected page; only page selection is handled, and
 * the scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.TutorialActivity;

public final class TutorialPageListener implements OnPageChangeListener {
    private TutorialActivity activity;

    public TutorialPageListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        Button nextButton = (Button) activity.findViewById(R.id.nextButton);
        ImageButton navButton = (ImageButton) activity.findViewById(R.id.navButton);
        // On the first page the back button is hidden with INVISIBLE, which keeps its layout space
        // so the next button does not move.
        if (position == 0) {
            navButton.setVisibility(View.INVISIBLE);
        } else {
            navButton.setVisibility(View.VISIBLE);
        }
        // On page 3, the last one, the next button reads StartScouting, which matches the
        // navigation listener leaving the tutorial there.
        if (position == 3) {
            nextButton.setText(R.string.StartScouting);
        } else {
            nextButton.setText(R.string.NextStep);
        }
    }
}
