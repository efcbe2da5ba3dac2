/*
 * Opens a player's profile when a list row is tapped. It takes the Player at the tapped position
 * and writes its name, age, position, value, team, nationality, scout country and stats into the
 * profile fragment's view. Flags are loaded as assets named after country names, and the scout
 * button gets a fresh listener bound to this player. Last, the secondary menu slides into view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.ProfileFragment;
import com.velvilin.scoutlist.R;
import com.velvilin.scoutlist.data.Player;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public final class PlayerItemClickListener implements AdapterView.OnItemClickListener {
    private MainActivity activity;

    public PlayerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // The menu is switched to both sides first, so the secondary menu that holds the profile
        // can be shown at the end.
        activity.getSlidingMenu().setMode(SlidingMenu.LEFT_RIGHT);
        MainActivity.hideKeyboard(activity);
        ProfileFragment fragment = MainActivity.getProfileFragment(activity);
        // The item comes from the list view by position and is cast to Player, so every row must
        // hold a Player. The flag asset names below are built from the country name lower-cased,
        // with spaces turned into underscores and dotless ı turned into i; for example "South
        // Korea" becomes "south_korea".
        Player player = (Player) MainActivity.getListView(activity).getItemAtPosition(index);
        ((TextView) fragment.profileView.findViewById(R.id.playerName)).setText(player.name);
        ((TextView) fragment.profileView.findViewById(R.id.ageValue)).setText("" + player.age);
        ((TextView) fragment.profileView.findViewById(R.id.positionValue)).setText(Player.getPositionLabel(Player.PositionText.Long, player.position));
        ((TextView) fragment.profileView.findViewById(R.id.transferValue)).setText(GameUtils.formatGameMoney(player.value.intValue()));
        ((TextView) fragment.profileView.findViewById(R.id.teamValue)).setText(player.getTeam().name);
        ((TextView) fragment.profileView.findViewById(R.id.nationalityValue)).setText(GameUtils.getStringResource(player.getCountry().name));
        ((TextView) fragment.profileView.findViewById(R.id.scoutableValue)).setText(GameUtils.getStringResource(player.getTeam().scoutCountry));
        ((TextView) fragment.profileView.findViewById(R.id.attackValue)).setText("" + player.statAtt);
        ((TextView) fragment.profileView.findViewById(R.id.defendValue)).setText("" + player.statDef);
        ((TextView) fragment.profileView.findViewById(R.id.averageValue)).setText("" + player.statOvr);
        ((ImageView) fragment.profileView.findViewById(R.id.nationalityFlag)).setImageDrawable(GameUtils.loadAsset(fragment.activity, player.getCountry().name.toLowerCase().replace(" ", "_").replace("\u0131", "i")));
        ((ImageView) fragment.profileView.findViewById(R.id.scoutFlag)).setImageDrawable(GameUtils.loadAsset(fragment.activity, player.getTeam().scoutCountry.toLowerCase().replace(" ", "_").replace("\u0131", "i")));
        ((ProgressBar) fragment.profileView.findViewById(R.id.attackProgressBar)).setProgress(player.statAtt.intValue());
        ((ProgressBar) fragment.profileView.findViewById(R.id.defendProgressBar)).setProgress(player.statDef.intValue());
        ((ProgressBar) fragment.profileView.findViewById(R.id.averageProgressBar)).setProgress(player.statOvr.intValue());
        // Each tap sets a new listener that replaces the previous one, so the scout button acts on
        // the player now shown.
        fragment.profileView.findViewById(R.id.scoutButton).setOnClickListener(new ScoutButtonListener(fragment, player));
        // true animates the slide.
        activity.getSlidingMenu().showSecondaryMenu(true);
    }
}
