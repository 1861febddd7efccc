package com.altedex.tetris.adp;

import java.util.TimerTask;

/**
 * {@code TimerTask} that reports a shown interstitial ad as closed.<br>
 * <br>
 * 
 * If timeout occurs, notify the corresponding ad adapter to handle it.
 */
final class InterstitialCloseTask extends TimerTask {

	/** The corresponding ad adapter. */
	private TetrisInterstitialCustomEventPlatformAdapter adapter;

	/**
	 * Instantiates a new close task with corresponding ad adapter.
	 *
	 * @param adapter the ad adapter
	 */
	InterstitialCloseTask(TetrisInterstitialCustomEventPlatformAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	/**
	 * Notify the corresponding ad adapter that the ad is closed.
	 */
	@Override
	public final void run() {
		TetrisInterstitialCustomEventPlatformAdapter.onCloseTimeOut(adapter);
	}
}
