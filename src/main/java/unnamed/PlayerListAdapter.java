/*
 * Renders Player rows for the list. Each row reuses or inflates the player_cell layout, takes a
 * striped background by position, and shows name, attack, defense, position letter, age, short
 * money value and a flag image. Flags are loaded once per country name and kept in a cache that
 * starts with the "none" fallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.data.Player;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlayerListAdapter<T> extends ArrayAdapter<T> {
    /**
     * Keys are flag asset names. A null value marks a country with no asset, so its lookup is not
     * repeated.
     */
    private Map<String, Drawable> drawableCache = new HashMap<>();
    private Context context;
    private List<T> items;

    /**
     * textViewResourceId is ignored; rows come from the player_cell layout in getView.
     */
    public PlayerListAdapter(Context context, int textViewResourceId, List<T> list) {
        super(context, 0, list);
        items = list;
        this.context = context;
        drawableCache.put("none", GameUtils.loadAsset(context, "none"));
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.player_cell, parent, false);
        }
        // Odd positions get the odd-row color and even ones the even-row color; rows 0, 1 and 2
        // come out even, odd, even.
        if (position % 2 == 1) {
            v.setBackgroundResource(R.color.player_row_odd);
        } else {
            v.setBackgroundResource(R.color.player_row_even);
        }
        Player player = (Player) items.get(position);
        if (player != null) {
            // Names of 17 characters or fewer show whole. Longer ones show their first 13
            // characters plus "...", so a 20-character name shows as 16 characters. Null or empty
            // names pass through unchanged.
            String playerName = player.name;
            ((TextView) v.findViewById(R.id.ct_player_name)).setText(GameUtils.isNullOrEmpty(playerName) || playerName.length() <= 17 ? playerName : playerName.substring(0, 13) + "...");
            ((TextView) v.findViewById(R.id.ct_player_statatt)).setText(Integer.toString(player.statAtt.intValue()));
            ((TextView) v.findViewById(R.id.ct_player_statdef)).setText(Integer.toString(player.statDef.intValue()));
            ((TextView) v.findViewById(R.id.ct_player_position)).setText(Player.getPositionLabel(Player.PositionText.Char, player.position));
            ((TextView) v.findViewById(R.id.ct_player_age)).setText(Integer.toString(player.age.intValue()));
            ((TextView) v.findViewById(R.id.ct_player_value)).setText(GameUtils.formatGameMoney(player.value.intValue(), true));
            // Same asset-name rule as the profile view; for example "South Korea" becomes
            // "south_korea".
            String countryName = player.getCountry().name.toLowerCase().replace(" ", "_").replace("\u0131", "i");
            if (!drawableCache.containsKey(countryName)) {
                drawableCache.put(countryName, GameUtils.loadAsset(context, countryName));
            }
            // A country without a flag asset shows the "none" flag loaded by the constructor.
            if (drawableCache.get(countryName) == null) {
                countryName = "none";
            }
            ((ImageView) v.findViewById(R.id.ct_nationality)).setImageDrawable(drawableCache.get(countryName));
        }
        return v;
    }

    /**
     * Returning false makes the list ask isEnabled for each row, and that answers true for every
     * position.
     */
    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }
}
