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
        menu.a().setLayerType(layerType, null);
        menu.b.b.setLayerType(layerType, null);
        if (menu.b() != null) {
            menu.b().setLayerType(layerType, null);
        }
    }
}
