package com.altedex.tetris.adp.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.altedex.tetris.av.TetrisLayout;
import com.altedex.tetris.controller.TetrisCore;

import java.lang.reflect.Field;

/**
 * What the example and the tests need around APIAdapter under Robolectric: its two URLs pointed
 * at the ad API stand-in (the setting), and the page loads that Robolectric's WebView does not do.
 */
public class StandIn {

	/** Points APIAdapter's two URLs at the stand-in, such as http://127.0.0.1:8080. */
	public static void pointAt(String base) {
		APIAdapter.adRequestUrl = APIAdapter.adRequestUrl.replaceFirst("^http://[^/]+", base);
		APIAdapter.eventUrl = APIAdapter.eventUrl.replaceFirst("^http://[^/]+", base);
	}

	/** Waits for the API banner that the layout's request built, before its page has loaded. */
	public static WebView bannerWebView(TetrisLayout layout) throws Exception {
		Field core = TetrisLayout.class.getDeclaredField("core");
		Field adapter = TetrisCore.class.getDeclaredField("adapter");
		core.setAccessible(true);
		adapter.setAccessible(true);
		APIAdapter api = (APIAdapter) adapter.get(core.get(layout));
		for (int i = 0; i < 250 && api.webView == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return api.webView;
	}

	/** Plays the loaded page's part: its WebViewClient hears that the page has finished. */
	public static void pageLoaded(WebView webView) {
		shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
	}
}
