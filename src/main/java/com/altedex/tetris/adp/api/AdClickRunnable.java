package com.altedex.tetris.adp.api;

import android.os.Handler;

import com.altedex.tetris.model.obj.Ration;

/**
 * Opens the link of a clicked ad via the {@code owner} adapter. If the ad
 * status is "0", the ad is then displayed on the handler of the owner.
 */
final class AdClickRunnable implements Runnable {

	/** Indicate the owner adapter. */
	private APIAdapter owner;
	
	/** The adapter passed on to {@link AdDisplayRunnable}. */
	private APIAdapter adapter;
	
	/** The {@code Ration} whose key is the link to open. */
	private Ration ration;

	/**
	 * Instantiates a new ad click runnable with the owner and caller adapter.
	 *
	 * @param owner the owner adapter
	 * @param adapter the caller adapter
	 * @param ration the {@code Ration} whose key is the link to open
	 */
	public AdClickRunnable(APIAdapter owner, APIAdapter adapter, Ration ration) {
		this.owner = owner;
		this.adapter = adapter;
		this.ration = ration;
	}

	@Override
	public final void run() {
		APIAdapter.openClickLink(owner, owner.activity, ration.key);
		if (owner.adInfo.status.equals("0") && owner.activity != null) {
			new Handler(owner.activity.getMainLooper()).post(new AdDisplayRunnable(owner, adapter));
		}
	}
}
