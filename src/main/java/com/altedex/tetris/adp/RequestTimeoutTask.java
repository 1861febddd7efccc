package com.altedex.tetris.adp;

import java.util.TimerTask;

/**
 * {@code TimerTask} for request timeout.<br>
 * <br>
 * 
 * If timeout occurs, notify the corresponding ad adapter to handle it.
 */
final class RequestTimeoutTask extends TimerTask {

	/** The corresponding ad adapter. */
	private TetrisAdapter adapter;

	/**
	 * Instantiates a new timeout task with corresponding ad adapter.
	 *
	 * @param adapter the ad adapter
	 */
	RequestTimeoutTask(TetrisAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	/**
	 * Notify the corresponding ad adapter to handle with request timeout.
	 */
	@Override
	public final void run() {
		adapter.requestTimeOut();

	}
}
