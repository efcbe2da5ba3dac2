/*
 * Applies one view layer type to a sliding menu's content view, to its menu view and, when there
 * is one, to its secondary menu, logging whether the type is hardware.
 */
package unnamed;

import android.util.Log;
import android.view.View;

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
        Log.v("SlidingMenu", "changing layerType. hardware? " + (layerType == View.LAYER_TYPE_HARDWARE));
        menu.getContent().setLayerType(layerType, null);
        menu.getMenu().setLayerType(layerType, null);
        // A menu without a secondary side returns null here, so that view is skipped.
        if (menu.getSecondaryMenu() != null) {
            menu.getSecondaryMenu().setLayerType(layerType, null);
        }
    }
}
