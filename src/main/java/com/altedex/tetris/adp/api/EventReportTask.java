package com.altedex.tetris.adp.api;

import com.altedex.tetris.util.L;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * Sends one event of an ad (type 2 is the click) to the ad API.
 */
final class EventReportTask implements Runnable {

	private APIAdapter adapter;

	private String type;

	private String sessionId;

	private String adId;

	EventReportTask(APIAdapter adapter, String type, String sessionId, String adId) {
		this.adapter = adapter;
		this.type = type;
		this.sessionId = sessionId;
		this.adId = adId;
	}

	@Override
	public void run() {
		try {
			AdRequestTask.get(String.format(APIAdapter.eventUrl, URLEncoder.encode(type, "UTF-8"),
					URLEncoder.encode(adapter.getRation().key, "UTF-8"), URLEncoder.encode(sessionId, "UTF-8")));
			L.d("Tetris SDK", "API event " + type + " sent for ad " + adId);
		} catch (IOException e) {
			L.e("Tetris SDK", "API event " + type + " for ad " + adId + " failed: " + e);
		}
	}
}
