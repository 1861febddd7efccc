package com.altedex.tetris.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altedex.tetris.adp.api.StandIn;
import com.altedex.tetris.av.TetrisWebView;

import adserver.AdApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the example under Robolectric against the ad API stand-in, and prints what a person would
 * check. Robolectric's WebView loads no page: StandIn plays that part.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

	@Test
	public void run() throws Exception {
		AdApiServer server = new AdApiServer(0);
		StandIn.pointAt(server.base());
		ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
		print("after the type-81 request", activity.layout.getChildAt(0));

		activity.request(66, "API banner", "image-banner");
		WebView banner = StandIn.bannerWebView(activity.layout);
		StandIn.pageLoaded(banner);
		print("after the type-66 request", activity.layout.getChildAt(0));

		shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, server.base() + "/landing.html");
		Intent open = shadowOf(activity).getNextStartedActivity();
		System.out.println("the tap on the banner's link started " + open.getComponent().getShortClassName()
				+ " with link " + open.getStringExtra("link"));
		TetrisWebView page = Robolectric.buildActivity(TetrisWebView.class, open).setup().get();
		StandIn.pageLoaded((WebView) ((FrameLayout) page.findViewById(android.R.id.content)).getChildAt(0));
		for (int i = 0; i < 250 && server.events.isEmpty(); i++) {
			Thread.sleep(20);
		}
		System.out.println("the stand-in recorded the events " + server.events);
		server.stop();
	}

	private static void print(String when, View shown) {
		String what = shown instanceof WebView ? "a WebView with the page " + shadowOf((WebView) shown).getLastLoadDataWithBaseURL().data
				: shown instanceof ViewGroup ? "the text \"" + ((TextView) ((ViewGroup) shown).getChildAt(0)).getText() + "\""
				: "nothing";
		String size = shown instanceof WebView ? " at " + shown.getLayoutParams().width + "x" + shown.getLayoutParams().height + " px" : "";
		System.out.println(when + ", the layout shows " + what + size);
	}
}
