package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvilin.scoutlist.library.BaseApplication;

public final class PreferenceStore {
    /**
     * All keys live in the "OSMPreferences" file, private to the app. It is opened when
     * the class is first used, so BaseApplication.instance must be set by then.
     */
    private static SharedPreferences preferences = BaseApplication.instance.getSharedPreferences("OSMPreferences", Context.MODE_PRIVATE);

    /**
     * Absent keys read as false, 0 or 0L, so a stored zero cannot be told apart from a missing
     * key.
     */
    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so every setter blocks its calling thread until the value
        // is stored.
        editor.commit();
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static Long getLong(String key) {
        return Long.valueOf(preferences.getLong(key, 0));
    }

    public static void setLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value.longValue());
        editor.commit();
    }
}
