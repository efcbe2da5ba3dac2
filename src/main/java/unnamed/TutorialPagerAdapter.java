/*
 * Supplies the four tutorial pages, each a TutorialFragment built from a step, an image and a
 * layout, which the pager asks for by position through getItem.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.TutorialFragment;

public final class TutorialPagerAdapter extends FragmentPagerAdapter {
    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        // The tutorial listeners treat page 3 as the last, so this count and those checks must
        // change together.
        return 4;
    }

    @Override
    public final Fragment getItem(int position) {
        TutorialFragment base = null;
        switch (position) {
            case 0:
                base = TutorialFragment.newInstance(TutorialStep.TUTORIAL_START, R.drawable.assistant, R.layout.tutorial_fragment);
                break;
            case 1:
                base = TutorialFragment.newInstance(TutorialStep.TUTORIAL_STEPONE, R.drawable.scouthelp_image, R.layout.tutorial_fragment_steps);
                break;
            case 2:
                base = TutorialFragment.newInstance(TutorialStep.TUTORIAL_STEPTWO, R.drawable.scouthelp_bar, R.layout.tutorial_fragment_step2);
                break;
            case 3:
                base = TutorialFragment.newInstance(TutorialStep.TUTORIAL_STEPTHREE, R.drawable.scout_example, R.layout.tutorial_fragment_steps);
                break;
        }
        // A position outside 0 to 3 leaves base null, and null is returned.
        return base;
    }
}
