/*
 * Builds a MAIN/LAUNCHER intent aimed at the given component, as a launcher would use to start it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

class LauncherIntentFactory {
    public Intent createLauncherIntent(ComponentName activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(activity);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }
}
