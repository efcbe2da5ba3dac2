// Stand-in for the SlidingMenu library, written for this app.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the left menu at the left edge and the secondary menu at the right edge, each
 * behindWidth wide. Only the menu being shown is visible.
 */
public class CustomViewBehind extends FrameLayout {

	/** The left menu view. */
	private View menu;

	private View secondary;

	private int menuWidth;

	private int shown = 1;

	private boolean childrenEnabled = true;

	public CustomViewBehind(Context context) {
		super(context);
	}

	void setMenu(View view) {
		if (menu != null) {
			removeView(menu);
		}
		menu = view;
		addView(view, new FrameLayout.LayoutParams(menuWidth, LayoutParams.MATCH_PARENT, Gravity.LEFT));
		showPanel(shown);
	}

	void setSecondaryMenu(View view) {
		if (secondary != null) {
			removeView(secondary);
		}
		secondary = view;
		addView(view, new FrameLayout.LayoutParams(menuWidth, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		showPanel(shown);
	}

	View getMenu() {
		return menu;
	}

	View getSecondaryMenu() {
		return secondary;
	}

	void setMenuWidth(int width) {
		menuWidth = width;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).getLayoutParams().width = width;
		}
		requestLayout();
	}

	/** Makes visible the menu of the given panel (0 left, 2 secondary) and hides the other. */
	void showPanel(int panel) {
		shown = panel;
		if (menu != null) {
			menu.setVisibility(panel == 0 ? VISIBLE : INVISIBLE);
		}
		if (secondary != null) {
			secondary.setVisibility(panel == 2 ? VISIBLE : INVISIBLE);
		}
	}

	/** Enables or disables the children; while disabled, touches do not reach them. */
	public void setChildrenEnabled(boolean enabled) {
		childrenEnabled = enabled;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setEnabled(enabled);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !childrenEnabled;
	}
}
