package com.altedex.tetris.adp.api;

import android.text.Html;
import android.text.TextUtils;

import com.altedex.tetris.model.obj.AxPxIxAxD;

/**
 * Builds the banner page of the owner's ad, its image or else its text linked to its link, and
 * has the adapter show it.
 */
final class AdDisplayRunnable implements Runnable {

	private APIAdapter owner;

	private APIAdapter adapter;

	AdDisplayRunnable(APIAdapter owner, APIAdapter adapter) {
		this.owner = owner;
		this.adapter = adapter;
	}

	@Override
	public void run() {
		AxPxIxAxD ad = owner.adInfo;
		String content = TextUtils.isEmpty(ad.img)
				? Html.escapeHtml(ad.text)
				: "<img src=\"" + Html.escapeHtml(ad.img) + "\" width=\"100%\" height=\"100%\"/>";
		String html = "<html><body style=\"margin:0\"><a href=\"" + Html.escapeHtml(ad.link_Url) + "\">"
				+ content + "</a></body></html>";
		APIAdapter.createBannerWebView(adapter, html);
	}
}
