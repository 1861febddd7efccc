package com.altedex.tetris.adp;

import java.util.TimerTask;

/**
 * {@code TimerTask} for stale dated data timeout.<br>
 * <br>
 * 
 * If timeout occurs, notify the corresponding ad adapter to handle it.
 */
final class StaleDataTimeoutTask extends TimerTask {

	/** The corresponding ad adapter. */
	private TetrisAdapter adapter;

	/**
	 * Instantiates a new timeout task with corresponding ad adapter.
	 *
	 * @param adapter the ad adapter
	 */
	StaleDataTimeoutTask(TetrisAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	/**
	 * Notify the corresponding ad adapter to handle with stale dated timeout.
	 */
	@Override
	public final void run() {
		adapter.onStaleDatedTimeOut();

	}
}
