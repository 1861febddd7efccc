package com.altedex.tetris.controller.adsmogoconfigsource;

/**
 * The configuration of one ad container: its ad type (2 is the banner).
 */
public class TetrisConfigCenter {

	private final int adType;

	public TetrisConfigCenter(int adType) {
		this.adType = adType;
	}

	public int getAdType() {
		return adType;
	}
}
