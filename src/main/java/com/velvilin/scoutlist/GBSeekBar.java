/*
 * A SeekBar subclass whose attribute-set constructor zeroes the thumb offset. Both
 * setWidthToBackgroundImage overloads just install the given bitmap as the progress drawable, and
 * the boolean is ignored.
 */
package com.velvilin.scoutlist;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Represents the seekbar as used by the app.
 */
public class GBSeekBar extends SeekBar {

	public GBSeekBar(Context context) {
		super(context);
	}

	public GBSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setThumbOffset(0);
	}

	public void setWidthToBackgroundImage(BitmapDrawable d) {
		setProgressDrawable(d);
	}

	public void setWidthToBackgroundImage(BitmapDrawable d, boolean what) {
		setProgressDrawable(d);
	}

}
