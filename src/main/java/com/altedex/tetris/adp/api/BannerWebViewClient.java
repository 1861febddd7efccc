package com.altedex.tetris.adp.api;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altedex.tetris.model.obj.Ration;

/**
 * Shows the banner once its page has loaded, and opens a tapped link as a click in place of
 * navigating the banner.
 */
final class BannerWebViewClient extends WebViewClient {

	private APIAdapter adapter;

	BannerWebViewClient(APIAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		adapter.notifyResult(true, view);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Ration link = new Ration();
		link.key = url;
		new AdClickRunnable(adapter, adapter, link).run();
		return true;
	}
}
