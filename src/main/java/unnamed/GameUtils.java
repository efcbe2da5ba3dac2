package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velvilin.scoutlist.library.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Scanner;

public final class GameUtils {
    /**
     * Address of the game's server; every request goes to serverUrl + controller + "/" + action.
     */
    public static String serverUrl = "http://127.0.0.1:8080/";

    /**
     * The game world the app belongs to; SplashActivity sets it.
     */
    public static WorldType world = WorldType.NoWorld;

    public static void setWorld() {
        world = WorldType.OSM;
    }

    /**
     * A failed request gives a response with a null result.
     */
    public static ApiResponse doUnauthorizedRequest(String controller, String action) {
        String body = "";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + controller + "/" + action).openConnection();
            InputStream stream = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = new Scanner(stream, "UTF-8").useDelimiter("\\A").next();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ApiResponse(body);
    }

    public static String getStringResource(int resId) {
        return BaseApplication.instance.getString(resId);
    }

    /**
     * The string resource of that name, or the name itself when there is none.
     */
    public static String getStringResource(String name) {
        int resId = BaseApplication.instance.getResources().getIdentifier(name, "string", BaseApplication.instance.getPackageName());
        return resId == 0 ? name : getStringResource(resId);
    }

    public static String formatGameMoney(int amount) {
        return NumberFormat.getIntegerInstance().format(amount);
    }

    /**
     * The short form gives 1500000 as 1.5M and 250000 as 250K.
     */
    public static String formatGameMoney(int amount, boolean shortForm) {
        if (!shortForm || amount < 1000) {
            return formatGameMoney(amount);
        }
        if (amount < 1000000) {
            return NumberFormat.getInstance().format(amount / 1000) + "K";
        }
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(1);
        return format.format(amount / 1000000.0) + "M";
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The flag flags/name.png from the assets, or null when there is none.
     */
    public static Drawable loadAsset(Context context, String name) {
        try {
            InputStream stream = context.getAssets().open("flags/" + name + ".png");
            return Drawable.createFromStream(stream, name);
        } catch (IOException e) {
            return null;
        }
    }
}
