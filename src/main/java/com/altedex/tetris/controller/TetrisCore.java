package com.altedex.tetris.controller;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.altedex.tetris.adp.TetrisAdapter;
import com.altedex.tetris.adp.TetrisCustomEventPlatformEnum;
import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.itl.TetrisCoreListener;
import com.altedex.tetris.model.PlatformInfo;
import com.altedex.tetris.model.obj.Ration;
import com.altedex.tetris.util.L;
import com.altedex.tetris.util.TetrisUtilTool;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the adapter for each requested {@link Ration}, shows what it reports in the container
 * and counts the clicks.
 */
public class TetrisCore implements TetrisCoreListener {

	/** The first platform id of the custom event slots (81, 82, 83). */
	private static final int CUSTOM_EVENT_PLATFORM_FIRST_ID = 81;

	private static final Map<TetrisCustomEventPlatformEnum, Class<? extends TetrisAdapter>> customEventPlatforms =
			new EnumMap<TetrisCustomEventPlatformEnum, Class<? extends TetrisAdapter>>(TetrisCustomEventPlatformEnum.class);

	private final TetrisConfigInterface configInterface;

	private final Map<Ration, Integer> clickCounts = new HashMap<Ration, Integer>();

	private TetrisAdapter adapter;

	/** The interstitial that is ready to show. */
	private volatile TetrisAdapter interstitial;

	public TetrisCore(TetrisConfigInterface configInterface) {
		this.configInterface = configInterface;
	}

	/** Names the app's own adapter class for a custom event slot. */
	public static void setCustomEventPlatform(TetrisCustomEventPlatformEnum platform, Class<? extends TetrisAdapter> adapterClass) {
		customEventPlatforms.put(platform, adapterClass);
	}

	/** Clears and finishes the adapter it had and starts one for the ration. */
	public void requestAd(Ration ration) {
		if (adapter != null) {
			adapter.clearCache();
			adapter.finish();
			adapter = null;
		}
		PlatformInfo info = TetrisUtilTool.getPlatformInfo(ration.type);
		boolean banner = configInterface.getTetrisConfigCenter().getAdType() == 2;
		int type = banner ? info.bannerType : info.interstitialType;
		String apiClass = banner ? info.bannerApiClass : info.interstitialApiClass;
		String sdkClass = banner ? info.bannerSdkClass : info.interstitialSdkClass;
		try {
			Class<?> adapterClass;
			if (type == 3) {
				adapterClass = customEventPlatforms.get(
						TetrisCustomEventPlatformEnum.values()[ration.type - CUSTOM_EVENT_PLATFORM_FIRST_ID]);
				if (adapterClass == null) {
					throw new ClassNotFoundException("no class named for platform " + ration.type);
				}
			} else {
				adapterClass = Class.forName(TextUtils.isEmpty(apiClass) ? sdkClass : apiClass);
			}
			adapter = (TetrisAdapter) adapterClass.getConstructor(TetrisConfigInterface.class, Ration.class)
					.newInstance(configInterface, ration);
		} catch (Exception e) {
			L.e("Tetris SDK", "no adapter for platform " + ration.type + ": " + e);
			requestAdFail(null);
			return;
		}
		adapter.setTetrisCore(this);
		adapter.handle();
	}

	/** Shows the interstitial that is ready. */
	public void showInterstitialAd() {
		TetrisAdapter ready = interstitial;
		if (ready == null) {
			L.w("Tetris SDK", "no interstitial ready");
			return;
		}
		ready.showInterstitialAd();
	}

	/** A click on the container. */
	public void click() {
		if (adapter != null) {
			Ration ration = adapter.click();
			if (ration != null) {
				countClick(ration);
			}
		}
	}

	public synchronized void countClick(Ration ration) {
		Integer count = clickCounts.get(ration);
		count = count == null ? 1 : count + 1;
		clickCounts.put(ration, count);
		L.i("Tetris SDK", "click on " + ration.name + " (" + ration.type + "), count " + count);
	}

	@Override
	public void requestAdSuccess(ViewGroup view, int type) {
		if (view == null) {
			interstitial = adapter;
			L.i("Tetris SDK", "interstitial ready: " + type);
		} else {
			L.i("Tetris SDK", "banner shown: " + type);
		}
	}

	@Override
	public void requestAdSuccess(ViewGroup view, int type, int width, int height) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		configInterface.addMogoView(view, params);
		L.i("Tetris SDK", "banner shown: " + type + " at " + width + "x" + height);
	}

	@Override
	public void requestAdFail(ViewGroup view) {
		interstitial = null;
		L.w("Tetris SDK", "request failed");
	}

	@Override
	public void onInterstitialShowSucceed() {
		L.i("Tetris SDK", "interstitial shown");
	}

	@Override
	public void onInterstitialCloseed(boolean isError) {
		TetrisAdapter closed = interstitial;
		interstitial = null;
		if (closed != null) {
			closed.clearCache();
			closed.finish();
		}
		L.i("Tetris SDK", "interstitial closed" + (isError ? " with an error" : ""));
	}
}
