package com.altedex.tetris.model;

/**
 * Adapter classes and flags of one platform, as set by TetrisUtilTool.getPlatformInfo.
 */
public class PlatformInfo {
	public int bannerType;
	public String bannerApiClass = "";
	public String bannerSdkClass = "";
	public int interstitialType;
	public String interstitialApiClass = "";
	public String interstitialSdkClass = "";
	public int interstitialFlag;
	public int videoType;
	public String videoApiClass = "";
	public String videoSdkClass = "";
	public int videoFlag;
	public int splashType;
	public String splashApiClass = "";
	public String splashSdkClass = "";
}
