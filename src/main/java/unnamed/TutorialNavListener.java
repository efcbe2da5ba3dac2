/*
 * Handles the tutorial's two buttons. The back button moves the pager one page back. The next
 * button moves one page forward, or on the last page opens the main screen and closes the
 * tutorial.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.TutorialActivity;

public final class TutorialNavListener implements View.OnClickListener {
    private TutorialActivity activity;

    public TutorialNavListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.navButton:
                // The page listener hides the back button on page 0.
                TutorialActivity.getViewPager(activity).setCurrentItem(TutorialActivity.getViewPager(activity).getCurrentItem() - 1);
                break;
            case R.id.nextButton:
                // Page 3 is the last of the four pages that the tutorial pager adapter returns.
                if (TutorialActivity.getViewPager(activity).getCurrentItem() == 3) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
                TutorialActivity.getViewPager(activity).setCurrentItem(TutorialActivity.getViewPager(activity).getCurrentItem() + 1);
                break;
        }
    }
}
