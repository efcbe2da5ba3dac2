package com.velvilin.scoutlist;

import android.app.Activity;
import android.os.Bundle;

import unnamed.GameUtils;
import unnamed.PreferenceStore;
import unnamed.SplashLoadTask;

/**
 * An activity that shows the splash screen.
 * 
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameUtils.setWorld();
		setContentView(R.layout.activity_splash);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Started in onResume, so a new load task runs every time the splash screen resumes.
		new SplashLoadTask(this).execute();
	}

	/**
	 * Returns whether the tutorial has not been shown yet, and marks it as
	 * shown.
	 * 
	 * @param activity the splash activity
	 * @return whether this is the first time the tutorial is due
	 */
	public static boolean isFirstLaunch(SplashActivity activity) {
		// Reading has a side effect: the first call stores the flag, so every later call returns
		// false.
		boolean result = true;
		if (PreferenceStore.getBoolean("scout_tutorial")) {
			result = false;
		} else {
			PreferenceStore.setBoolean("scout_tutorial", true);
			result = true;
		}
		return result;
	}
}
