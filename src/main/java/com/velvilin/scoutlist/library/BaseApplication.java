package com.velvilin.scoutlist.library;

import android.app.Application;

/**
 * The application; keeps itself where the database, the preferences and the string lookups reach
 * it.
 */
public class BaseApplication extends Application {

	public static BaseApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
