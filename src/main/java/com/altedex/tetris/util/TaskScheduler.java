package com.altedex.tetris.util;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one background thread.
 */
public class TaskScheduler {

	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "Tetris SDK scheduler");
		thread.setDaemon(true);
		return thread;
	});

	/**
	 * Schedules a task.
	 *
	 * @return true when the task was taken
	 */
	public boolean schedule(Runnable task, long delay, TimeUnit unit) {
		try {
			executor.schedule(task, delay, unit);
			return true;
		} catch (RejectedExecutionException e) {
			L.e("Tetris SDK", "task rejected: " + e);
			return false;
		}
	}
}
