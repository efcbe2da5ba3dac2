package unnamed;

import android.util.Log;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public final class LayerTypeRunnable implements Runnable {
    private int layerType;
    private SlidingMenu menu;

    public LayerTypeRunnable(SlidingMenu menu, int layerType) {
        this.menu = menu;
        this.layerType = layerType;
    }

    @Override
    public final void run() {
        // Layer type 2 is View.LAYER_TYPE_HARDWARE, which the log reports as true; 0 and 1 log
        // false.
        Log.v("SlidingMenu", new StringBuilder("changing layerType. hardware? ").append(layerType == 2).toString());
        menu.getContent().setLayerType(layerType, null);
        menu.getMenu().setLayerType(layerType, null);
        if (menu.getSecondaryMenu() != null) {
            menu.getSecondaryMenu().setLayerType(layerType, null);
        }
    }
}
