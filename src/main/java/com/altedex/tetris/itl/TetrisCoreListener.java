package com.altedex.tetris.itl;

import android.view.ViewGroup;

/**
 * How an adapter reports to the core.
 */
public interface TetrisCoreListener {

	/** The request succeeded; a banner has added its own view, an interstitial has none. */
	void requestAdSuccess(ViewGroup view, int type);

	/** The request succeeded; the core shows the view at the given size in pixels. */
	void requestAdSuccess(ViewGroup view, int type, int width, int height);

	void requestAdFail(ViewGroup view);

	void onInterstitialShowSucceed();

	void onInterstitialCloseed(boolean isError);
}
