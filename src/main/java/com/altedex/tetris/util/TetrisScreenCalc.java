package com.altedex.tetris.util;

import android.app.Activity;

/**
 * Screen density and dp to pixel conversion.
 */
public class TetrisScreenCalc {

	/** The display density of the activity. */
	public static double getDensity(Activity activity) {
		return activity.getResources().getDisplayMetrics().density;
	}

	/** Converts dp to pixels at the given density. */
	public static int convertToScreenPixels(int dp, double density) {
		return (int) (dp * density + 0.5);
	}
}
