package com.altedex.tetris.av;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altedex.tetris.adp.TetrisAdapter;
import com.altedex.tetris.controller.AdapterRegistry;

/**
 * Shows a clicked ad's link (extra "link"); once the page has loaded, the adapter named by the
 * extra "sendClickSingleton" is told so.
 */
public class TetrisWebView extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				AdapterRegistry.initialize();
				TetrisAdapter adapter = AdapterRegistry.getAdapters().remove(getIntent().getStringExtra("sendClickSingleton"));
				if (adapter != null) {
					adapter.onPageComplete();
				}
			}
		});
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("link"));
	}
}
