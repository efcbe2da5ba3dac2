/*
 * Sets up the tutorial screen. A TutorialPagerAdapter over the support fragment manager feeds the
 * ViewPager, which starts on page 0, and a CirclePageIndicator is bound to that pager. Both
 * buttons share one TutorialNavListener, page changes reach TutorialPageListener, and getViewPager
 * gives listeners the pager.
 */
package com.velvilin.scoutlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.viewpagerindicator.CirclePageIndicator;

import unnamed.TutorialNavListener;
import unnamed.TutorialPageListener;
import unnamed.TutorialPagerAdapter;

public class TutorialActivity extends FragmentActivity {

	private TutorialPagerAdapter pagerAdapter;
	private ViewPager viewPager;

	/**
	 * Field initializers run at construction, so both listeners exist before onCreate hands them
	 * out.
	 */
	private View.OnClickListener buttonListener = new TutorialNavListener(this);

	private ViewPager.OnPageChangeListener pageListener = new TutorialPageListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);

		this.pagerAdapter = new TutorialPagerAdapter(
				getSupportFragmentManager());

		// Setup the view pager
		this.viewPager = (ViewPager) findViewById(R.id.viewpager);
		this.viewPager.setAdapter(this.pagerAdapter);
		this.viewPager.setCurrentItem(0);

		// Button listeners
		this.findViewById(R.id.nextButton)
				.setOnClickListener(this.buttonListener);
		this.findViewById(R.id.navButton)
				.setOnClickListener(this.buttonListener);
		CirclePageIndicator pageIndicator = (CirclePageIndicator) this
				.findViewById(R.id.titles);
		pageIndicator.setViewPager(this.viewPager);
		// CirclePageIndicator registers itself as the pager's page-change listener in
		// setViewPager, so other page listeners must be set on the indicator.
		pageIndicator.setOnPageChangeListener(this.pageListener);
	}

	public static ViewPager getViewPager(TutorialActivity a) {
		return a.viewPager;
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}

}
