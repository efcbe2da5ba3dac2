// Stand-in for the SlidingMenu library, written for this app.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.SlidingPageListener;

/**
 * Holds the content and slides aside to show a menu. While a menu shows, a tap on the content
 * closes it and does not reach the content's children.
 */
public class CustomViewAbove extends FrameLayout {

	private View content;

	private CustomViewBehind behind;

	private SlidingPageListener listener;

	/** The panel shown: 0 left menu, 1 content, 2 secondary menu. */
	private int current = 1;

	public CustomViewAbove(Context context) {
		super(context);
	}

	/** Returns the behind view of the given above view. */
	public static CustomViewBehind getCustomViewBehind(CustomViewAbove above) {
		return above.behind;
	}

	void setCustomViewBehind(CustomViewBehind behind) {
		this.behind = behind;
	}

	void setPageListener(SlidingPageListener listener) {
		this.listener = listener;
	}

	void setContent(View view) {
		if (content != null) {
			removeView(content);
		}
		content = view;
		addView(view);
	}

	View getContent() {
		return content;
	}

	int getCurrentItem() {
		return current;
	}

	/** Records the panel shown and reports it to the listener. */
	void setCurrentItem(int item) {
		current = item;
		if (listener != null) {
			listener.onPageScrollStateChanged(item);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return current != 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (current == 1) {
			return super.onTouchEvent(ev);
		}
		if (ev.getAction() == MotionEvent.ACTION_UP && getParent() instanceof SlidingMenu) {
			((SlidingMenu) getParent()).showContent();
		}
		return true;
	}
}
