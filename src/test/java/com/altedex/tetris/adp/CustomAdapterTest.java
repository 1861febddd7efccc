package com.altedex.tetris.adp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.altedex.tetris.av.TetrisLayout;
import com.altedex.tetris.controller.TetrisCore;
import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.model.obj.Ration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

	/** What the app's adapters do when asked for an ad: "success", "fail" or "timeout". */
	static String outcome;

	public static class AppBanner extends TetrisBannerCustomEventPlatformAdapter {
		static AppBanner last;
		FrameLayout view;
		int touches;
		int cleared;

		public AppBanner(TetrisConfigInterface configInterface, Ration ration) {
			super(configInterface, ration);
			last = this;
		}

		@Override
		public void startRequestBannerAd() {
			if (outcome.equals("timeout")) {
				startTimer(10);
			} else if (outcome.equals("fail")) {
				notifyAdsmogoAdRequestAdFail();
			} else {
				view = new FrameLayout(getTetrisActivity());
				view.setMinimumWidth(100);
				view.setMinimumHeight(50);
				view.setOnTouchListener((v, event) -> ++touches > 0);
				addAdView(view);
				notifyAdsmogoAdRequestAdSuccess();
			}
		}

		@Override
		public void onFinishClearCache() {
			cleared++;
		}
	}

	public static class AppInterstitial extends TetrisInterstitialCustomEventPlatformAdapter {
		static AppInterstitial last;
		int shows;
		int cleared;

		public AppInterstitial(TetrisConfigInterface configInterface, Ration ration) {
			super(configInterface, ration);
			last = this;
		}

		@Override
		public void startRequestInterstitialAd() {
			if (outcome.equals("timeout")) {
				startTimer(10);
			} else {
				notifyAdsmogoAdRequestAdSuccess();
			}
		}

		@Override
		public void startShowInterstitialAd() {
			shows++;
			notifyAdsmogoAdShowSuccess();
		}

		@Override
		public void onFinishClearCache() {
			cleared++;
		}
	}

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		TetrisCore.setCustomEventPlatform(TetrisCustomEventPlatformEnum.TetrisCustomEventPlatform_1, AppBanner.class);
		TetrisCore.setCustomEventPlatform(TetrisCustomEventPlatformEnum.TetrisCustomEventPlatform_2, AppInterstitial.class);
		ShadowLog.clear();
	}

	public static Ration ration(int type, String key) {
		Ration ration = new Ration();
		ration.name = "platform " + type;
		ration.key = key;
		ration.type = type;
		return ration;
	}

	public static void awaitLog(String message) throws InterruptedException {
		for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Tetris SDK").stream().noneMatch(l -> l.msg.startsWith(message)); i++) {
			Thread.sleep(20);
		}
		assertTrue(message, ShadowLog.getLogsForTag("Tetris SDK").stream().anyMatch(l -> l.msg.startsWith(message)));
	}

	@Test
	public void customBannerShowsItsViewAndCountsTouches() throws Exception {
		TetrisLayout layout = new TetrisLayout(activity, 2);
		activity.setContentView(layout);
		outcome = "success";
		layout.requestAd(ration(81, "{\"APPID-1\":\"a\",\"APPID-2\":\"b\"}"));
		assertEquals("a", AppBanner.last.getAPPID_1());
		assertEquals("b", AppBanner.last.getAPPID_2());
		assertEquals(1, layout.getChildCount());
		assertSame(AppBanner.last.view, layout.getChildAt(0));
		shadowOf(Looper.getMainLooper()).idle();
		float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		assertEquals(1, AppBanner.last.touches);
		awaitLog("click on platform 81 (81), count 1");
	}

	@Test
	public void customBannerFailuresLeaveTheLayoutEmpty() throws Exception {
		TetrisLayout layout = new TetrisLayout(activity, 2);
		outcome = "fail";
		layout.requestAd(ration(81, "not json"));
		AppBanner first = AppBanner.last;
		assertEquals("", first.getAPPID_1());
		awaitLog("request failed");
		ShadowLog.clear();
		outcome = "timeout";
		layout.requestAd(ration(81, "{}"));
		assertEquals(1, first.cleared);
		awaitLog("request failed");
		assertEquals(0, layout.getChildCount());
	}

	@Test
	public void customInterstitialIsHeldShownClickedAndClosed() throws Exception {
		TetrisLayout layout = new TetrisLayout(activity, 1);
		outcome = "success";
		layout.requestAd(ration(82, "{}"));
		AppInterstitial ad = AppInterstitial.last;
		layout.showInterstitialAd();
		assertEquals(1, ad.shows);
		awaitLog("interstitial shown");
		ad.notifyAdsmogoAdClicked();
		awaitLog("click on platform 82 (82), count 1");
		new InterstitialCloseTask(ad).run();
		awaitLog("interstitial closed");
		assertEquals(1, ad.cleared);
		layout.showInterstitialAd();
		assertEquals(1, ad.shows);
	}

	@Test
	public void customInterstitialStaleOrTimedOutIsNotShown() throws Exception {
		TetrisLayout layout = new TetrisLayout(activity, 1);
		outcome = "success";
		layout.requestAd(ration(82, "{}"));
		AppInterstitial stale = AppInterstitial.last;
		new StaleDataTimeoutTask(stale).run();
		assertEquals(1, stale.cleared);
		layout.showInterstitialAd();
		assertEquals(0, stale.shows);
		outcome = "timeout";
		layout.requestAd(ration(82, "{}"));
		awaitLog("request failed");
		layout.showInterstitialAd();
		assertEquals(0, AppInterstitial.last.shows);
	}

	@Test
	public void unknownPlatformAndUnnamedSlotFail() throws Exception {
		TetrisLayout layout = new TetrisLayout(activity, 2);
		layout.requestAd(ration(12345, ""));
		awaitLog("no adapter for platform 12345");
		layout.requestAd(ration(83, ""));
		awaitLog("no adapter for platform 83");
	}
}
