package com.altedex.tetris.adp.api;

import static com.altedex.tetris.adp.CustomAdapterTest.awaitLog;
import static com.altedex.tetris.adp.CustomAdapterTest.ration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.altedex.tetris.av.TetrisLayout;
import com.altedex.tetris.av.TetrisWebView;
import com.altedex.tetris.controller.AdapterRegistry;
import com.altedex.tetris.util.TetrisScreenCalc;

import adserver.AdApiServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class APIAdapterTest {

	private AdApiServer server;

	private Activity activity;

	@Before
	public void setUp() throws Exception {
		server = new AdApiServer(0);
		StandIn.pointAt(server.base());
		activity = Robolectric.setupActivity(Activity.class);
		ShadowLog.clear();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void imageBannerIsShownAndItsClickReportedOnce() throws Exception {
		TetrisLayout layout = new TetrisLayout(activity, 2);
		layout.requestAd(ration(66, "image-banner"));
		WebView banner = StandIn.bannerWebView(layout);
		String html = shadowOf(banner).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("<img src=\"" + server.base() + "/banner.png\""));
		assertTrue(html, html.contains("href=\"" + server.base() + "/landing.html\""));
		StandIn.pageLoaded(banner);
		assertSame(banner, layout.getChildAt(0));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		double density = TetrisScreenCalc.getDensity(activity);
		assertEquals(TetrisScreenCalc.convertToScreenPixels(320, density), params.width);
		assertEquals(TetrisScreenCalc.convertToScreenPixels(50, density), params.height);

		assertTrue(shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, server.base() + "/landing.html"));
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(TetrisWebView.class.getName(), open.getComponent().getClassName());
		assertEquals(server.base() + "/landing.html", open.getStringExtra("link"));
		String sessionId = ((APIAdapter) AdapterRegistry.getAdapters().get(open.getStringExtra("sendClickSingleton"))).eventSessionId;
		TetrisWebView page = Robolectric.buildActivity(TetrisWebView.class, open).setup().get();
		WebView pageView = (WebView) ((FrameLayout) page.findViewById(android.R.id.content)).getChildAt(0);
		StandIn.pageLoaded(pageView);
		awaitLog("click on platform 66 (66), count 1");
		awaitLog("API event 2 sent for ad ad-101");
		assertEquals(Map.of("type", "2", "appid", "image-banner", "sessionid", sessionId), server.events.get(0));
		StandIn.pageLoaded(pageView);
		Thread.sleep(300);
		assertEquals(1, server.events.size());
	}

	@Test
	public void textBannerLinksItsText() throws Exception {
		TetrisLayout layout = new TetrisLayout(activity, 2);
		layout.requestAd(ration(66, "text-banner"));
		String html = shadowOf(StandIn.bannerWebView(layout)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("href=\"" + server.base() + "/landing.html\">Play Tetris tonight</a>"));
	}

	@Test
	public void noAdBrokenAnswerAndNonBannerLayoutFail() throws Exception {
		for (String appid : new String[] {"no-ad", "broken-banner"}) {
			TetrisLayout layout = new TetrisLayout(activity, 2);
			layout.requestAd(ration(66, appid));
			awaitLog("request failed");
			assertEquals(0, layout.getChildCount());
			ShadowLog.clear();
		}
		server.requests.clear();
		TetrisLayout interstitialLayout = new TetrisLayout(activity, 1);
		interstitialLayout.requestAd(ration(66, "image-banner"));
		awaitLog("request failed");
		assertTrue(server.requests.isEmpty());
	}
}
