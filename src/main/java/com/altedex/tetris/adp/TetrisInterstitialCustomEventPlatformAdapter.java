package com.altedex.tetris.adp;

import android.app.Activity;

import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.model.obj.Ration;
import com.altedex.tetris.util.L;

import java.lang.ref.WeakReference;
import java.util.Timer;

import org.json.JSONObject;

/**
 * IMPORTANT:<br>
 * <br>
 * 1. Implement your own interstitial event custom platform adapter inherit from this
 * class.<br>
 * 2. Rewrite all the abstract methods in this class according your ad provider's
 * SDK specification.<br>
 */
public abstract class TetrisInterstitialCustomEventPlatformAdapter extends TetrisAdapter{

	/**
	 * Timer that reports the shown ad as closed.
	 */
    private Timer closeTimer = null;
	/**
	 * Instantiates a new tetris custom event platform interactive adapter.
	 *
	 * @param configInterface the configuration center interface
	 * @param ration the ration
	 */
	public TetrisInterstitialCustomEventPlatformAdapter(TetrisConfigInterface configInterface, Ration ration) {
		super(configInterface, ration);
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform start,name:"+ration.name);
	} 
	
	// To retrieve your registered APPID
	/**
	 * This method is to retrieve your registered APPID
	 *
	 * @return APPID string
	 */
	public String getAPPID_1(){
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform getAPPID_1");
		return getKeyValue("APPID-1");
	}
	public String getAPPID_2(){
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform getAPPID_2");
		return getKeyValue("APPID-2");
	}
	
	private String getKeyValue(String key){
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform getAPPID");
		String value = "";
		try {
			JSONObject json = new JSONObject(getRation().key);
			value = json.getString(key);
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "CustomEventPlatform getAPPID error:"+ e.getMessage());
		}
		return value;
	}
	/**
	 * To notify Tetris framework that the request for ad failed. <br>
	 * It is just a convenient method
	 */
	protected void notifyAdsmogoAdRequestAdFail() {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform notifyAdsmogoAdRequestAdFail");
		sendInterstitialRequestResult(false);
	}

	/**
	 * To notify Tetris framework that the request for ad succeeded.<br>
	 * It is just a convenient method
	 */
	protected void notifyAdsmogoAdRequestAdSuccess() {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");
		sendInterstitialRequestResult(true);
	}
	
	/**
	 * To notify Tetris framework that the ad shows success.<br>
	 * Also starts a timer that reports the ad as closed after 90 seconds.
	 */
	protected void notifyAdsmogoAdShowSuccess() {
		sendInterstitialShowSucceed();
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform startColseedTimer");
		shutdownCloseTimer();
		closeTimer = new Timer();
		closeTimer.schedule(new InterstitialCloseTask(this), 90000);
	}
	
	/**
	 * To notify Tetris framework that the ad was closed.<br>
	 * It is just a convenient method
	 */
	protected void notifyAdsmogoAdCloseed() {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform notifyAdsmogoAdCloseed");
		shutdownCloseTimer();
		sendInterstitialCloseed(false);
	}
	
	/**
	 * To notify Tetris framework that the ad was clicked.<br>
	 * It is just a convenient method
	 */
	protected void notifyAdsmogoAdClicked() {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform notifyAdsmogoAdClicked");
		sendInterstitialClickCount();
	}
	
	/**
	 * Gets the ad provider name.
	 *
	 * @return the ad provider name
	 */
	protected String getAdsPlatformName() {
		String platform = "";
		if(getRation()!=null){
			platform = getRation().name;
		}
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform getAdsPlatformName:"+platform);
		return platform;
	}
	


    /**
     * Gets the current activity.
     * @return the activity, or null
     */
	protected Activity getCurrActivity() {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform getTetrisActivity");
		TetrisConfigInterface configInterface = adsMogoConfigInterfaceReference.get();
		if(null == configInterface){
			return null;
		}
		WeakReference<Activity> activityReference = configInterface.getActivityReference();
		if (null == activityReference) {
			return null;
		}
		return activityReference.get();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void requestTimeOut() {
		super.requestTimeOut();
		L.e("AdsMOGO SDK", "ad : " + getAdsPlatformName() + " time out");
		sendInterstitialRequestResult(false);
	}
	
	/**
	 * Cancels the close timer.
	 */
	final void shutdownCloseTimer() {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform shoutdownColseedTimer");
		if (closeTimer != null) {
			closeTimer.cancel();
			closeTimer = null;
		}
	}

	/**
	 * Called when the close timer expires; reports the ad as closed.
	 *
	 * @param adapter the ad adapter
	 */
	static void onCloseTimeOut(TetrisInterstitialCustomEventPlatformAdapter adapter) {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform colseedTimeOut");
		adapter.shutdownCloseTimer();
		adapter.sendInterstitialCloseed(false);
	}

	/**
	 * Called after the ad cache has been cleared; clear the ad provider's cache here.
	 */
	public abstract void onFinishClearCache() ;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clearCache(){
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform onFinishClearCache");
		super.clearCache();
		onFinishClearCache();
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @return the ration
	 */
	@Override
	public Ration click() {
		return null;
	}

	@Override
	public void finish() {
		
	}

	@Override
	public void handle() {
		this.startFullTimer();
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform startRequestInterstitialAd");
		this.startRequestInterstitialAd();
	}
	
	/**
	 * This method will handle Request ad operation according to your ad providers. 
	 */
	public abstract void startRequestInterstitialAd();

	@Override
	public void showInterstitialAd() {
		L.d("AdsMOGO SDK", "TetrisInterstitialCustomEventPlatform startShowInterstitialAd");
		super.showInterstitialAd();
		this.startShowInterstitialAd();
	}
	
	public abstract void startShowInterstitialAd();
	
}
