/*
 * Fetches a banner ad from a remote HTTP service, shows it in a WebView and reports the outcome to
 * the core listener. handle() checks its dependencies, accepts only ad type 2, starts the timeout
 * timer, sizes the banner and schedules an AdRequestTask. Static helpers then fill adInfo from the
 * JSON reply and build the banner WebView. Clicks go through openClickLink and reportClick.
 * notifyResult delivers a single success or failure.
 */
package com.altedex.tetris.adp.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.altedex.tetris.adp.TetrisAdapter;
import com.altedex.tetris.av.TetrisWebView;
import com.altedex.tetris.controller.AdapterRegistry;
import com.altedex.tetris.controller.TetrisCore;
import com.altedex.tetris.controller.adsmogoconfigsource.TetrisConfigCenter;
import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.model.obj.AxPxIxAxD;
import com.altedex.tetris.model.obj.Ration;
import com.altedex.tetris.util.L;
import com.altedex.tetris.util.TaskScheduler;
import com.altedex.tetris.util.TetrisScreenCalc;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class APIAdapter extends TetrisAdapter {

	/**
	 * Query template; its 23 %s placeholders must be filled in the listed order.
	 */
	static String adRequestUrl = "http://api.adsmogo.net/ad.mh?appid=%s" +
			"&width=%s" +
			"&height=%s" +
			"&imei=%s" +
			"&mac=%s" +
			"&v=%s" +
			"&imsi=%s" +
			"&net=%s" +
			"&mno=%s" +
			"&manu=%s" +
			"&device=%s" +
			"&os=%s" +
			"&screen_w=%s" +
			"&screen_h=%s" +
			"&la=%s" +
			"&ua=%s"+
			"&cell=%s"+
			"&lac=%s"+ 
			"&sd=%s"+
			"&desity=%s"+
			"&pkg=%s"+
			"&pn=%s"+
			"&androidid=%s";
	/**
	 * Event template taking a type, app id and session id; reportClick sends type "2".
	 */
	static String eventUrl = "http://api.adsmogo.net/Event.mh?type=%s&appid=%s&sessionid=%s";
	
	/**
	 * Static, so every handle() call overwrites the value shared by all adapters.
	 */
	static String userAgent = "";
	String version = "1.0.1";
	/**
	 * Makes the click event be sent once, while the core click count still rises on every
	 * reportClick.
	 */
	private boolean clicked = false;
	
	/**
	 * Single shared thread, so event reports from all adapters run one at a time.
	 */
	public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

	

	Activity activity;

	AxPxIxAxD adInfo;

	WebView webView;

	String eventSessionId;
	
	TetrisConfigInterface configInterface;

	TetrisConfigCenter configCenter;

	/**
	 * Density and banner pixel size are set in handle() and read by notifyResult on success.
	 */
	private double density;
	private double bannerHeight;
	private double bannerWidth;

	public APIAdapter(TetrisConfigInterface cfgInterface, Ration ration) {
		super(cfgInterface, ration);
	}

	@Override
	public void clearCache() {
		if (webView != null) {
			webView.clearView();
			webView = null;
		}
	}

	@Override
	public Ration click() {
		return null;
	}

	@Override
	public void finish() {
		L.d("AdsMOGO SDK", "API Finished");
		// With the listener cleared, later notifyResult calls report nothing.
		adsMogoCoreListener = null;
	}

	@Override
	public void handle() {
		// Each missing dependency below returns quietly, without starting the timer or notifying
		// the listener.
		configInterface = adsMogoConfigInterfaceReference.get();
		if (configInterface == null) {
			return;
		}
		WeakReference<Activity> wrAct = configInterface.getActivityReference();
		if (null == wrAct) {
			return;
		}
		activity = wrAct.get();
		if (activity == null) {
			return;
		}
		TaskScheduler scheduler = configInterface.getScheduler();
		if (null == scheduler) {
			return;
		}

		configCenter = configInterface.getTetrisConfigCenter();
		if(null == configCenter){
			return;
		}
		// Any type other than 2 fails at once, before a timer is started.
		if(configCenter.getAdType() != 2){
			L.e("AdsMOGO SDK","nonsupport type");
			notifyResult(false, null);
			return ;
		}
		// Started before the request so that, if no result arrives, requestTimeOut reports
		// failure.
		startTimer(TIMEOUT_TIME + 8000);
		density = TetrisScreenCalc.getDensity(activity);
		bannerHeight = TetrisScreenCalc.convertToScreenPixels(50, density);
		bannerWidth = TetrisScreenCalc.convertToScreenPixels(320, density);
		//获取客户端相关信息
		userAgent = new WebView(activity).getSettings().getUserAgentString();
		// Runs at once; if the scheduler rejects the task, the failure is reported immediately.
		if (!scheduler.schedule(new AdRequestTask(this, this, getRation()), 0, TimeUnit.SECONDS)) {
			notifyResult(false, null);
		}
	}

	@Override
	public void requestTimeOut() {
		L.e("AdsMOGO SDK", "API time out");
		// Passes whatever webView exists at this point, which may still be null.
		notifyResult(false, webView);
	}

	@Override
	public void onPageComplete() {
		reportClick();
	}

	public final void reportClick() {
		TetrisCore core = adsMogoCoreReference.get();
		if (null != core) {
			core.countClick(getRation());
		}
		if (!clicked) {
			clicked = true;
			executor.schedule(new EventReportTask(this, "2", eventSessionId, adInfo.id), 0, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Cancels the timer first so a late timeout cannot report again. Because the listener is then
	 * cleared, only the first result is delivered. If the activity is finishing, nothing is sent
	 * and the listener is kept.
	 */
	void notifyResult(boolean isOK, ViewGroup view) {
		shoutdownTimer();
		if (this.activity == null) {
			return;
		}
		if (!this.activity.isFinishing() && adsMogoCoreListener != null) {

			if(!isOK){
				adsMogoCoreListener.requestAdFail(view);
			}else{
				adsMogoCoreListener.requestAdSuccess(view, 66, (int) bannerWidth, (int) bannerHeight);
			}
			
			adsMogoCoreListener = null;
		}
	}

	/**
	 * Opens the ad link in {@link TetrisWebView}, or in the browser if that fails.
	 */
	static void openClickLink(APIAdapter adapter, Context context, String url) {
		// The adapter is registered under its toString() key so TetrisWebView can find it through
		// "sendClickSingleton". If starting that activity throws, the entry is removed, the
		// browser opens the link and the click is reported here.
		AdapterRegistry.initialize();
		String adName = adapter.toString();
		try {
			AdapterRegistry.getAdapters().put(adName, adapter);
			Intent intent = new Intent(context, TetrisWebView.class);
			Bundle bundle = new Bundle();
			bundle.putString("link", url);
			bundle.putString("sendClickSingleton", adName);
			intent.putExtras(bundle);
			context.startActivity(intent);
		} catch (Exception e) {
			AdapterRegistry.getAdapters().remove(adName);
			// 在浏览器中打开
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			adapter.reportClick();
		}
	}

	/**
	 * An empty reply or bad JSON reports failure. Missing keys fall back to "" or 0, and a
	 * successful parse does not notify the listener.
	 */
	static void parseAdResponse(APIAdapter adapter, String json) {
		if (TextUtils.isEmpty(json)) {
			L.w("AdsMOGO SDK", "API request Fail at json is null");
			adapter.notifyResult(false, null);
		} else {
			try {
				JSONObject jObj = new JSONObject(json);
				adapter.adInfo = new AxPxIxAxD();
				adapter.adInfo.setId(getJsonString(jObj, "sid"));
				adapter.adInfo.setText(getJsonString(jObj, "ad_text"));
				adapter.adInfo.setImg(getJsonString(jObj, "ad_img"));
				adapter.adInfo.setLink_Url(getJsonString(jObj, "link_url"));
				adapter.adInfo.setApk(getJsonString(jObj, "apk"));
				adapter.adInfo.setType(getJsonInt(jObj, "ad_type"));
				adapter.adInfo.setLink_Type(getJsonInt(jObj, "link_type"));
				adapter.adInfo.setStatus(getJsonString(jObj, "status"));
			} catch (JSONException e) {
				L.w("AdsMOGO SDK", "API analysis json Fail :" + e);
				adapter.notifyResult(false, null);
			}
		}
	}

	/**
	 * Does nothing without an activity. Page events go to BannerWebViewClient.
	 */
	static void createBannerWebView(APIAdapter adapter, String html) {
		if (adapter.activity != null) {
			L.d("AdsMOGO SDK", "Serving API type: banner");
			adapter.webView = new WebView(adapter.activity);
			adapter.webView.getSettings().setJavaScriptEnabled(true);
			adapter.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			adapter.webView.setHorizontalScrollBarEnabled(false);
			adapter.webView.setVerticalScrollBarEnabled(false);
			adapter.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
			adapter.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			adapter.webView.setWebViewClient(new BannerWebViewClient(adapter));
		}
	}

	/**
	 * Returns 0 when the key is absent or its value is not an int.
	 */
	static int getJsonInt(JSONObject jObj, String key) {
		int rs = 0;
		try {
			if (jObj.has(key)) {
				rs = jObj.getInt(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**
	 * Returns "" when the key is absent or cannot be read as a string.
	 */
	private static String getJsonString(JSONObject jObj, String key) {
		String rs = "";
		try {
			if (jObj.has(key)) {
				rs = jObj.getString(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rs;
	}
}
