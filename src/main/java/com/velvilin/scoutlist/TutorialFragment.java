/*
 * Shows one tutorial page. newInstance stores the step ordinal, image resource and layout id in
 * the arguments, onCreate reads them back, and onCreateView inflates that layout and fills it by
 * step. TUTORIAL_START puts a two-part greeting in speech_cloud. Every other step shows "Step"
 * with its stepIndex. All steps except TUTORIAL_STEPTWO set the image, and STEPONE and STEPTHREE
 * also get description text.
 */
package com.velvilin.scoutlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.TutorialStep;

public class TutorialFragment extends Fragment {

	private int imageResId = 0;
	private TutorialStep step;

	private int layoutId;

	public static final TutorialFragment newInstance(TutorialStep step,
			int imageRes, int layoutId) {
		TutorialFragment fragment = new TutorialFragment();
		Bundle bundle = new Bundle(3);
		// Keeping everything in the arguments lets the framework recreate the fragment through the
		// empty constructor. The step is stored by ordinal, so reordering TutorialStep changes
		// which step a saved page restores to.
		bundle.putInt("position", step.ordinal());
		bundle.putInt("imageResourceId", imageRes);
		bundle.putInt("layout", layoutId);
		fragment.setArguments(bundle);
		return fragment;
	}

	public TutorialFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		step = TutorialStep.values()[getArguments().getInt("position")];
		imageResId = getArguments().getInt("imageResourceId");
		layoutId = getArguments().getInt("layout");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(layoutId, container, false);
		if (this.step == TutorialStep.TUTORIAL_START) {
			((TextView) view.findViewById(R.id.speech_cloud)).setText(this
					.getString(R.string.SpecialMade)
					+ "\n\n"
					+ this.getString(R.string.ShortTutorial));
		} else {
			((TextView) view.findViewById(R.id.step)).setText(this
					.getString(R.string.Step)
					+ " "
					+ this.step.stepIndex);

			TextView description = (TextView) view
					.findViewById(R.id.step_description);

			if (this.step != TutorialStep.TUTORIAL_STEPTWO) {
				((ImageView) view.findViewById(R.id.tutorial_image))
						.setImageResource(this.imageResId);

				if (this.step == TutorialStep.TUTORIAL_STEPONE) {
					description.setText(R.string.UseAdvancedFilters);
				}

				if (this.step == TutorialStep.TUTORIAL_STEPTHREE) {
					description.setText(R.string.PressScout);
				}
			}
		}

		return view;
	}

}
