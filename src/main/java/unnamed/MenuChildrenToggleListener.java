package unnamed;

import com.jeremyfeinstein.slidingmenu.lib.CustomViewAbove;

public final class MenuChildrenToggleListener extends SimplePageListener {
    private CustomViewAbove menu;

    public MenuChildrenToggleListener(CustomViewAbove menu) {
        this.menu = menu;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (CustomViewAbove.a(menu) != null) {
            // Children are disabled only for state 1 and re-enabled for states 0 and 2; any other
            // state changes nothing.
            switch (state) {
                case 0:
                case 2:
                    CustomViewAbove.a(menu).setChildrenEnabled(true);
                    return;
                case 1:
                    CustomViewAbove.a(menu).setChildrenEnabled(false);
                    return;
                default:
                    return;
            }
        }
    }
}
