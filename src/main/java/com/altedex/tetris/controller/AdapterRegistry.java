package com.altedex.tetris.controller;

import com.altedex.tetris.adp.TetrisAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The adapters whose clicked link is open, by name, until its page has loaded.
 */
public class AdapterRegistry {

	private static Map<String, TetrisAdapter> adapters;

	public static synchronized void initialize() {
		if (adapters == null) {
			adapters = new HashMap<String, TetrisAdapter>();
		}
	}

	public static Map<String, TetrisAdapter> getAdapters() {
		return adapters;
	}
}
