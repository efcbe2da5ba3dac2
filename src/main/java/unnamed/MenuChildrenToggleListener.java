/*
 * Watches page scroll-state changes on the above view and turns the behind view's children on or
 * off to match.
 */
package unnamed;

import com.jeremyfeinstein.slidingmenu.lib.CustomViewAbove;

public final class MenuChildrenToggleListener extends SimplePageListener {
    private CustomViewAbove viewAbove;

    public MenuChildrenToggleListener(CustomViewAbove viewAbove) {
        this.viewAbove = viewAbove;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Does nothing when no behind view is attached.
        if (CustomViewAbove.getCustomViewBehind(viewAbove) != null) {
            // State 1 disables the children, states 0 and 2 enable them again, and any other value
            // leaves them as they are.
            switch (state) {
                case 0:
                case 2:
                    CustomViewAbove.getCustomViewBehind(viewAbove).setChildrenEnabled(true);
                    return;
                case 1:
                    CustomViewAbove.getCustomViewBehind(viewAbove).setChildrenEnabled(false);
                    return;
                default:
                    return;
            }
        }
    }
}
