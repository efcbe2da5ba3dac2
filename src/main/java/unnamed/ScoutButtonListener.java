package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvilin.scoutlist.ProfileFragment;
import com.velvilin.scoutlist.data.Player;

public final class ScoutButtonListener implements View.OnClickListener {
    private ProfileFragment fragment;
    private Player player;

    ScoutButtonListener(ProfileFragment fragment, Player player) {
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The query carries the shown player's age, scout country, position number, price,
            // attack and defense.
            Uri uri = Uri.parse("osm://mCriteria?age=" + player.age + "&country=" + player.getTeam().scoutCountry + "&position=" + player.position.intValue() + "&price=" + player.value + "&attack=" + player.statAtt + "&defense=" + player.statDef);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.velvilin.osm"));
            fragment.startActivity(intent);
        }
    }
}
