/*
 * Builds the slide-out filter panel and wires its controls. onCreateView inflates the layout,
 * fills the position and sort labels from their enums, loads the country map, and gives each
 * control a listener built with this fragment. Those listeners read back the host MainActivity,
 * the country map and the stored progress through the static accessors at the end. resetFilters
 * clears the panel and restarts the search. It uses mainActivity, which onAttach sets and onResume
 * refreshes, and filterView, so it needs the fragment attached and its view created.
 */
package com.velvilin.scoutlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvilin.scoutlist.data.Player.Position;
import com.velvilin.scoutlist.data.ScoutCountry;
import com.velvilin.scoutlist.library.BaseApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.ClearFilterClickListener;
import unnamed.ClearFilterTouchListener;
import unnamed.GameUtils;
import unnamed.PlayerFilter;
import unnamed.PlayerSortOrder;
import unnamed.PriceClickListener;
import unnamed.SearchClickListener;
import unnamed.SeekBarChangeListener;
import unnamed.SelectionDialogClickListener;
import unnamed.ThirdSeekBarListener;

public class FilterFragment extends Fragment {

	/**
	 * Country dialog items come from this map's key set. It is null until the first onCreateView.
	 */
	private Map<String, String> countryMap;

	private View filterView;
	/**
	 * Written only by setProgress and read only by getProgress, from outside this class.
	 */
	private int progress;

	// all the possible positions and sorts
	private List<String> positionNames = new ArrayList<String>();
	private List<String> sortNames = new ArrayList<String>();

	private MainActivity mainActivity;

	public FilterFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained instance keeps progress across activity recreation; onCreateView makes the
		// views, the name lists and countryMap again.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		filterView = inflater.inflate(R.layout.filter, container, false);

		// The retained instance keeps these lists between view creations. Without clearing them,
		// each recreation would append a second copy of every label.
		positionNames.clear();
		sortNames.clear();
		// Labels are added in enum declaration order, so index i matches Position.values()[i], and
		// the same holds for the sort list.
		for (Position position : Position.values())
			positionNames.add(GameUtils.getStringResource(position.toString()));
		for (PlayerSortOrder sortOrder : PlayerSortOrder.values())
			sortNames.add(GameUtils.getStringResource(sortOrder.toString()));

		countryMap = ScoutCountry.getCountryMap();

		filterView.findViewById(R.id.filter_country).setOnClickListener(
				createSelectionListener(
						GameUtils.getStringResource(R.string.SelectCountry),
						countryMap.keySet()));
		filterView.findViewById(R.id.filter_position).setOnClickListener(
				createSelectionListener(
						GameUtils.getStringResource(R.string.SelectPosition),
						positionNames));
		filterView.findViewById(R.id.filter_sort).setOnClickListener(
				createSelectionListener(
						GameUtils.getStringResource(R.string.SelectSort),
						sortNames));
		// Min and max price share one listener instance.
		filterView.findViewById(R.id.filter_minPrice).setOnClickListener(
				priceListener);
		filterView.findViewById(R.id.filter_maxPrice).setOnClickListener(
				priceListener);

		// The clear button gets both a touch listener and a click listener.
		filterView.findViewById(R.id.clearFilter).setOnTouchListener(
				new ClearFilterTouchListener(this));
		filterView.findViewById(R.id.clearFilter).setOnClickListener(
				new ClearFilterClickListener(this));

		filterView.findViewById(R.id.filter_buttonSearch).setOnClickListener(
				new SearchClickListener(this));

		((SeekBar) filterView.findViewById(R.id.seekBar1))
				.setOnSeekBarChangeListener(seekBarListener);
		((SeekBar) filterView.findViewById(R.id.seekBar2))
				.setOnSeekBarChangeListener(seekBarListener);
		((SeekBar) filterView.findViewById(R.id.seekBar3))
				.setOnSeekBarChangeListener(new ThirdSeekBarListener(this));

		return filterView;
	}

	/**
	 * Field initializers run at construction, before onCreateView, so this is already non-null
	 * when it is used above.
	 */
	private View.OnClickListener priceListener = new PriceClickListener(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host activity is not a MainActivity.
		mainActivity = (MainActivity) activity;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the host so the reference matches the activity the retained fragment is now
		// attached to.
		mainActivity = (MainActivity) getActivity();
	}

	public final void resetFilters() {
		// The order matters: clear the search text and filter, reset the labels and seek bars, and
		// only then restart the search, so the search runs against the fresh empty filter.
		final MainActivity activity = mainActivity;
		((TextView) activity.findViewById(R.id.ct_searchbar)).setText("");
		activity.filter = new PlayerFilter();

		final View main = filterView.findViewById(R.id.mainFilter);
		// Looks up the ids reset1 to reset8 by name. getIdentifier returns 0 for a name that
		// doesn't exist, so each of these eight ids must be present under mainFilter.
		for (int i = 1; i < 9; i++) {
			((TextView) main.findViewById(BaseApplication.instance.getResources()
					.getIdentifier("reset" + i, "id",
							BaseApplication.instance.getPackageName())))
					.setText(R.string.NoPreference);
		}

		((SeekBar) main.findViewById(R.id.seekBar1)).setProgress(0);
		((SeekBar) main.findViewById(R.id.seekBar2)).setProgress(0);
		((SeekBar) main.findViewById(R.id.seekBar3)).setProgress(0);

		activity.restartSearch();
	}

	private View.OnClickListener createSelectionListener(final String dialogTitle,
			final Collection<String> items) {
		return new SelectionDialogClickListener(this, dialogTitle, items);
	}

	/**
	 * The first two seek bars share this instance. The third has its own ThirdSeekBarListener.
	 */
	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarChangeListener(
			this);

	/**
	 * Returns the value it stores, like an assignment expression.
	 */
	public static int setProgress(FilterFragment fragment, int progress) {
		fragment.progress = progress;
		return progress;
	}

	public static MainActivity getMainActivity(FilterFragment fragment) {
		return fragment.mainActivity;
	}

	public static int getProgress(FilterFragment fragment) {
		return fragment.progress;
	}

	public static Map<String, String> getCountryMap(FilterFragment fragment) {
		return fragment.countryMap;
	}
}
