/*
 * A retained fragment that inflates the profile layout into the public profileView. It keeps the
 * host MainActivity in the public activity field, which onAttach sets with a cast and onResume
 * refreshes. It attaches no listeners itself.
 */
package com.velvilin.scoutlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ProfileFragment extends Fragment {

	public View profileView;

	public MainActivity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		profileView = inflater.inflate(R.layout.profile, container, false);

		return profileView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (MainActivity) activity;
	}

	@Override
	public void onResume() {
		super.onResume();
		activity = (MainActivity) getActivity();
	}
}
