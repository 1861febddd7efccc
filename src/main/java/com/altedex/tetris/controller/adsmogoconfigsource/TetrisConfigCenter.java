package com.altedex.tetris.controller.adsmogoconfigsource;

/**
 * The configuration of one ad container: its ad type (2 is the banner) and its config data.
 */
public class TetrisConfigCenter {

	public final ConfigDataList adsMogoConfigDataList = new ConfigDataList();

	private final int adType;

	public TetrisConfigCenter(int adType) {
		this.adType = adType;
	}

	public int getAdType() {
		return adType;
	}

	/** The config data of the container; there is always a current one. */
	public static class ConfigDataList {
		private final ConfigData curConfigData = new ConfigData();

		public ConfigData getCurConfigData() {
			return curConfigData;
		}
	}

	/** One set of config data. */
	public static class ConfigData {
		private final String extra = "";

		public String getExtra() {
			return extra;
		}
	}
}
