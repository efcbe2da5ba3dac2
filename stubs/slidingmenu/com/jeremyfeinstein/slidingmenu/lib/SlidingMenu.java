// Stand-in for the SlidingMenu library, written for this app.
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.EaseOutQuintInterpolator;
import unnamed.LayerTypeRunnable;
import unnamed.MenuChildrenToggleListener;

/**
 * Content with a left menu and a right (secondary) menu beside it. Showing a menu slides the
 * content aside by the menu width. No drag gestures are implemented.
 */
public class SlidingMenu extends FrameLayout {

	private static final int SLIDE_DURATION = 250;

	/** Modes: the left menu only, the secondary menu only, or both. */
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;

	/** Touch mode above: the whole screen. */
	public static final int TOUCHMODE_FULLSCREEN = 1;

	/** The view holding both menus. */
	private CustomViewBehind behind;

	private CustomViewAbove above;

	/** LEFT, RIGHT or LEFT_RIGHT. */
	private int mode;

	private int behindWidth;

	private int touchModeAbove;

	private Drawable shadow;

	private Drawable secondaryShadow;

	private int shadowWidth;

	private ValueAnimator slide;

	public SlidingMenu(Context context) {
		super(context);
		behind = new CustomViewBehind(context);
		above = new CustomViewAbove(context);
		above.setCustomViewBehind(behind);
		above.setPageListener(new MenuChildrenToggleListener(above));
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		above.setCurrentItem(1);
	}

	public View getContent() {
		return above.getContent();
	}

	/** Returns the left menu view. */
	public View getMenu() {
		return behind.getMenu();
	}

	/** Returns the secondary menu view, or null before one is set. */
	public View getSecondaryMenu() {
		return behind.getSecondaryMenu();
	}

	public void showSecondaryMenu(boolean animate) {
		showPanel(2, animate);
	}

	public void setContent(View view) {
		above.setContent(view);
	}

	/** Sets the left menu view. */
	public void setMenu(View view) {
		behind.setMenu(view);
	}

	/** Inflates the secondary (right) menu. */
	public void setSecondaryMenu(int layoutResId) {
		behind.setSecondaryMenu(LayoutInflater.from(getContext()).inflate(layoutResId, behind, false));
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/** Sets the width of each menu in pixels. */
	public void setBehindWidth(int px) {
		behindWidth = px;
		behind.setMenuWidth(px);
		showPanel(above.getCurrentItem(), false);
	}

	/** Stored only. */
	public void setTouchModeAbove(int touchMode) {
		touchModeAbove = touchMode;
	}

	public void setShadowDrawable(int resId) {
		shadow = getResources().getDrawable(resId);
		invalidate();
	}

	public void setSecondaryShadowDrawable(int resId) {
		secondaryShadow = getResources().getDrawable(resId);
		invalidate();
	}

	public void setShadowWidth(int px) {
		shadowWidth = px;
		invalidate();
	}

	/** Shows the left menu. */
	public void showMenu() {
		showPanel(0, true);
	}

	public void showContent() {
		showPanel(1, true);
	}

	/** Shows the left menu if the content shows, else the content. */
	public void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			showMenu();
		}
	}

	public boolean isMenuShowing() {
		return above.getCurrentItem() != 1;
	}

	/**
	 * Shows a panel (0 left menu, 1 content, 2 secondary menu), unless the mode lacks that menu.
	 * The state is set at once; only the content's movement is animated.
	 */
	private void showPanel(int panel, boolean animate) {
		if ((panel == 0 && mode == RIGHT) || (panel == 2 && mode == LEFT)) {
			return;
		}
		behind.showPanel(panel);
		above.setCurrentItem(panel);
		float target = panel == 0 ? behindWidth : panel == 2 ? -behindWidth : 0;
		if (slide != null) {
			slide.cancel();
			slide = null;
		}
		if (!animate || above.getTranslationX() == target) {
			above.setTranslationX(target);
			invalidate();
			return;
		}
		slide = ValueAnimator.ofFloat(above.getTranslationX(), target);
		slide.setDuration(SLIDE_DURATION);
		slide.setInterpolator(new EaseOutQuintInterpolator());
		slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				above.setTranslationX((Float) animation.getAnimatedValue());
				invalidate();
			}
		});
		slide.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				post(new LayerTypeRunnable(SlidingMenu.this, View.LAYER_TYPE_NONE));
			}
		});
		post(new LayerTypeRunnable(this, View.LAYER_TYPE_HARDWARE));
		slide.start();
	}

	/** Draws the shadow along the content's edge that faces the open menu. */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int left = above.getLeft() + (int) above.getTranslationX();
		int right = left + above.getWidth();
		if (shadowWidth <= 0) {
			return;
		}
		if (left > above.getLeft() && shadow != null) {
			shadow.setBounds(left, above.getTop(), left + shadowWidth, above.getBottom());
			shadow.draw(canvas);
		} else if (left < above.getLeft() && secondaryShadow != null) {
			secondaryShadow.setBounds(right - shadowWidth, above.getTop(), right, above.getBottom());
			secondaryShadow.draw(canvas);
		}
	}
}
