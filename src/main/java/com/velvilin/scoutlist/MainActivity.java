/*
 * Hosts the scouting screen. onCreate sets the main layout, puts the filter layout behind it and
 * the profile layout as the secondary sliding menu, finds both fragments, gives three seek bars
 * the slider image, and attaches listeners built with this activity. It then fills the list once
 * with Player.queryPlayers("", filter). Later searches go through restartSearch, which replaces
 * the Timer and starts a PlayerSearchTask. The listener and task classes reach the private fields
 * through the static accessors. The public filter is replaced by FilterFragment.resetFilters.
 */
package com.velvilin.scoutlist;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.velvilin.scoutlist.data.Player;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.Timer;

import unnamed.DensityUtils;
import unnamed.DeleteFilterClickListener;
import unnamed.FilterImageClickListener;
import unnamed.FilterImageTouchListener;
import unnamed.PlayerFilter;
import unnamed.PlayerItemClickListener;
import unnamed.PlayerListAdapter;
import unnamed.PlayerSearchTask;
import unnamed.SearchClearListener;
import unnamed.SearchTextWatcher;

/**
 * The main activity for the ScoutList. This is the screen on which scouting
 * takes place.
 * 
 */
public class MainActivity extends SlidingFragmentActivity {

	/** The filter of the scout list. */
	public PlayerFilter filter = new PlayerFilter();

	/** The list of players currently shown. */
	private PlayerListAdapter<Player> playerAdapter;

	private ListView listView;

	/** The search timer that keeps track of the search timings of the user. */
	private Timer searchTimer = new Timer();

	private ProfileFragment profileFragment;

	private FilterFragment filterFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Inflated with a null parent; the sliding menu becomes its container.
		setBehindContentView(getLayoutInflater().inflate(
				R.layout.activity_filter, null));
		SlidingMenu side = getSlidingMenu();
		side.setSecondaryMenu(R.layout.activity_profile);
		side.setMode(SlidingMenu.LEFT);
		// Converts 260dp to pixels for the current density. onConfigurationChanged repeats this.
		side.setBehindWidth(DensityUtils.dpToPx(260.0F, this));
		side.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		side.setShadowDrawable(R.drawable.shadow);
		side.setSecondaryShadowDrawable(R.drawable.shadowright);
		side.setShadowWidth(DensityUtils.dpToPx(15.0F, this));
		filterFragment = (FilterFragment) getSupportFragmentManager()
				.findFragmentById(R.id.filterFragment);
		profileFragment = (ProfileFragment) getSupportFragmentManager()
				.findFragmentById(R.id.profileFragment);
		this.findViewById(R.id.filterImg)
				.setClickable(true);
		this.findViewById(R.id.filterImg)
				.setOnClickListener(new FilterImageClickListener(this));
		this.findViewById(R.id.filterImg)
				.setOnTouchListener(new FilterImageTouchListener(this));

		// Title Image
		ImageView title = (ImageView) this.findViewById(R.id.headerTitle);
		title.setImageDrawable(null);
		title.setImageResource(R.drawable.header_title);

		// Seekbar images
		((GBSeekBar) getSlidingMenu().findViewById(R.id.seekBar1))
				.setWidthToBackgroundImage((BitmapDrawable) getResources()
						.getDrawable(R.drawable.slider));
		((GBSeekBar) getSlidingMenu().findViewById(R.id.seekBar2))
				.setWidthToBackgroundImage((BitmapDrawable) getResources()
						.getDrawable(R.drawable.slider));
		((GBSeekBar) getSlidingMenu().findViewById(R.id.seekBar3))
				.setWidthToBackgroundImage((BitmapDrawable) getResources()
						.getDrawable(R.drawable.slider));

		// Top
		this.findViewById(R.id.deleteFilter).setOnClickListener(
				new DeleteFilterClickListener(this));
		// The search bar
		((EditText) this.findViewById(R.id.ct_searchbar)).addTextChangedListener(new SearchTextWatcher(this));

		this.findViewById(R.id.ct_clearsearch).setOnClickListener(new SearchClearListener(this));

		listView = (ListView) this.findViewById(R.id.listView);
		listView.setOnItemClickListener(new PlayerItemClickListener(this));
		// The first fill is synchronous, with an empty query and the new default filter.
		playerAdapter = new PlayerListAdapter<Player>(this,
				0,
				Player.queryPlayers("", filter));
		listView.setAdapter(playerAdapter);
	}

	public final void restartSearch() {
		// A cancelled java.util.Timer cannot schedule again, so a new one is installed for any
		// later search timing.
		searchTimer.cancel();
		searchTimer = new Timer();
		new PlayerSearchTask(this).execute();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfiguration) {
		super.onConfigurationChanged(newConfiguration);
		// Recomputes the 260dp behind width, since the pixel value depends on the new
		// configuration's metrics.
		getSlidingMenu().setBehindWidth(DensityUtils.dpToPx(260.0F, this));
	}

	/**
	 * Like the other setters here, it returns the value it stored.
	 */
	public static PlayerListAdapter setPlayerAdapter(MainActivity a,
			PlayerListAdapter playerAdapter) {
		a.playerAdapter = playerAdapter;
		return playerAdapter;
	}

	public static PlayerFilter getFilter(MainActivity a) {
		return a.filter;
	}

	public static PlayerListAdapter getPlayerAdapter(MainActivity a) {
		return a.playerAdapter;
	}

	public static ListView getListView(MainActivity a) {
		return a.listView;
	}

	public static Timer getSearchTimer(MainActivity a) {
		return a.searchTimer;
	}

	public static Timer setSearchTimer(MainActivity a, Timer searchTimer) {
		a.searchTimer = searchTimer;
		return searchTimer;
	}

	public static ProfileFragment getProfileFragment(MainActivity a) {
		return a.profileFragment;
	}

	public static FilterFragment getFilterFragment(MainActivity a) {
		return a.filterFragment;
	}

	/**
	 * Clears the search bar's focus, then hides the soft keyboard through that view's window token
	 * with no flags.
	 */
	public static void hideKeyboard(MainActivity a) {
		a.findViewById(R.id.ct_searchbar).clearFocus();
		InputMethodManager imm = (InputMethodManager) a.getSystemService(
			      Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(a.findViewById(R.id.ct_searchbar).getWindowToken(), 0);
	}
}
