package com.altedex.tetris.adp.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.altedex.tetris.model.obj.Ration;
import com.altedex.tetris.util.GetUserInfo;
import com.altedex.tetris.util.L;
import com.altedex.tetris.util.TetrisScreenCalc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Asks the ad API for a banner for the ration, hands the answer to {@link APIAdapter} and, when
 * an ad was parsed, posts its display on the main thread.
 */
@SuppressWarnings("deprecation")
final class AdRequestTask implements Runnable {

	private APIAdapter owner;

	private APIAdapter adapter;

	private Ration ration;

	AdRequestTask(APIAdapter owner, APIAdapter adapter, Ration ration) {
		this.owner = owner;
		this.adapter = adapter;
		this.ration = ration;
	}

	@Override
	public void run() {
		final Activity activity = owner.activity;
		final TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		String answer;
		try {
			String url = String.format(APIAdapter.adRequestUrl,
					value(() -> ration.key), 320, 50,
					value(() -> phone.getDeviceId()),
					value(() -> GetUserInfo.getIDByMAC(activity)),
					value(() -> adapter.version),
					value(() -> phone.getSubscriberId()),
					value(() -> ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
							.getActiveNetworkInfo().getTypeName()),
					value(() -> phone.getNetworkOperator()),
					value(() -> Build.MANUFACTURER),
					value(() -> Build.MODEL),
					value(() -> Build.VERSION.RELEASE),
					metrics.widthPixels, metrics.heightPixels,
					value(() -> Locale.getDefault().getLanguage()),
					value(() -> APIAdapter.userAgent),
					value(() -> ((GsmCellLocation) phone.getCellLocation()).getCid()),
					value(() -> ((GsmCellLocation) phone.getCellLocation()).getLac()),
					TextUtils.isEmpty(GetUserInfo.getSDcardPath()) ? 0 : 1,
					TetrisScreenCalc.getDensity(activity),
					value(() -> activity.getPackageName()),
					value(() -> phone.getLine1Number()),
					value(() -> Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)));
			answer = get(url);
		} catch (IOException e) {
			L.e("Tetris SDK", "API request error: " + e);
			adapter.notifyResult(false, null);
			return;
		}
		adapter.eventSessionId = UUID.randomUUID().toString();
		APIAdapter.parseAdResponse(adapter, answer);
		if (adapter.adInfo != null) {
			new Handler(Looper.getMainLooper()).post(new AdDisplayRunnable(owner, adapter));
		}
	}

	/** A device or app value, URL-encoded; "" where Android gives none. */
	private static String value(Callable<Object> source) {
		try {
			Object value = source.call();
			return value == null ? "" : URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	/** The body of a GET request; an answer other than 200 is an error. */
	static String get(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
