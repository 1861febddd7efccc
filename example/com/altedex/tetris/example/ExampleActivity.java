package com.altedex.tetris.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altedex.tetris.adp.TetrisBannerCustomEventPlatformAdapter;
import com.altedex.tetris.adp.TetrisCustomEventPlatformEnum;
import com.altedex.tetris.av.TetrisLayout;
import com.altedex.tetris.controller.TetrisCore;
import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.model.obj.Ration;

/**
 * A host app's activity: a banner container, the app's own adapter for custom slot 1, and its
 * requests.
 */
public class ExampleActivity extends Activity {

	/** The app's own banner network: its "banner" is a text showing APPID-1. */
	public static class TextBannerAdapter extends TetrisBannerCustomEventPlatformAdapter {

		public TextBannerAdapter(TetrisConfigInterface configInterface, Ration ration) {
			super(configInterface, ration);
		}

		@Override
		public void startRequestBannerAd() {
			TextView text = new TextView(getTetrisActivity());
			text.setText(getAPPID_1());
			FrameLayout banner = new FrameLayout(getTetrisActivity());
			banner.addView(text);
			addAdView(banner);
			notifyAdsmogoAdRequestAdSuccess();
		}

		@Override
		public void onFinishClearCache() {
		}
	}

	TetrisLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TetrisCore.setCustomEventPlatform(TetrisCustomEventPlatformEnum.TetrisCustomEventPlatform_1, TextBannerAdapter.class);
		layout = new TetrisLayout(this, 2);
		setContentView(layout);
		request(81, "Custom banner", "{\"APPID-1\":\"Hello from the app's own network\"}");
	}

	void request(int platform, String name, String key) {
		Ration ration = new Ration();
		ration.type = platform;
		ration.name = name;
		ration.key = key;
		layout.requestAd(ration);
	}
}
