package com.altedex.tetris.adp;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.model.obj.Ration;
import com.altedex.tetris.util.L;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * IMPORTANT:<br>
 * <br>
 * 1. Implement your own banner event custom platform adapter inherit from this
 * class.<br>
 * 2. Rewrite all the abstract methods in this class according your ad provider's
 * SDK specification.<br>
 */
@SuppressWarnings("deprecation")
public abstract class TetrisBannerCustomEventPlatformAdapter extends TetrisAdapter{

	/**
	 * The ad view.
	 */
	private ViewGroup adView = null;

	/**
	 * Instantiates a new tetris custom event platform adapter.
	 *
	 * @param configInterface the configuration center interface
	 * @param ration the ration
	 */
	public TetrisBannerCustomEventPlatformAdapter(TetrisConfigInterface configInterface, Ration ration) {
		super(configInterface, ration);
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform start,name:"+ration.name);
	} 
	
	// To retrieve your registered APPID
	/**
	 * This method is to retrieve your registered APPID
	 *
	 * @return APPID string
	 */
	public String getAPPID_1(){
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform getAPPID_1");
		return getKeyValue("APPID-1");
	}
	public String getAPPID_2(){
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform getAPPID_2");
		return getKeyValue("APPID-2");
	}
	
	private String getKeyValue(String key){
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform getAPPID");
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
	 * To notify Tetris framework of the result of the ad request. <br>
	 * 
	 * The request timer is canceled first.

	 */
	private void notifyResult(boolean isOK) {
		shoutdownTimer();
		Activity activity = this.getTetrisActivity();
		if (activity == null) {
			return;
		}
		if (!activity.isFinishing() && adsMogoCoreListener != null) {

			if(!isOK){
			adsMogoCoreListener.requestAdFail(adView);

			}else{
			adsMogoCoreListener.requestAdSuccess(adView, getRation().type);

			}
			adsMogoCoreListener = null;
		}
	}
	/**
	 * To notify Tetris framework that the request for ad failed. <br>
	 * It is just a convenient method
	 * 
	 * @see #notifyResult(boolean)
	 */
	protected void notifyAdsmogoAdRequestAdFail() {
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform notifyAdsmogoAdRequestAdFail");
		notifyResult(false);
	}

	/**
	 * To notify Tetris framework that the request for ad succeeded.<br>
	 * It is just a convenient method
	 * 
	 * @see #notifyResult(boolean)
	 */
	protected void notifyAdsmogoAdRequestAdSuccess() {
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");
		if (adView != null) {
			notifyResult(true);
		}
	}
	
	/**
	 * Add your ad view to Tetris ad view container.
	 * 
	 * @param adView the ad view
	 */
	public void addAdView(ViewGroup adView) {
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform adView:"+adView);
		this.adView = adView;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		TetrisConfigInterface configInterface = adsMogoConfigInterfaceReference.get();
		if(null == configInterface){
			notifyResult(false);
			return ;
		}
		configInterface.addMogoView(adView, params);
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
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform getAdsPlatformName:"+platform);
		return platform;
	}

    /**
     * Gets the current activity; stops the request timer if there is none.
     * @return the activity, or null
     */
	protected Activity getTetrisActivity() {
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform getTetrisActivity");
		TetrisConfigInterface configInterface = adsMogoConfigInterfaceReference.get();
		// without an activity nobody can be notified, so only the timer is stopped
		if(null == configInterface){
			shoutdownTimer();
			return null;
		}
		WeakReference<Activity> activityReference = configInterface.getActivityReference();
		if (null == activityReference) {
			shoutdownTimer();
			return null;
		}
		Activity activity = activityReference.get();
		if (activity == null) {
			shoutdownTimer();
			return null;
		}
		return activity;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void requestTimeOut() {
		super.requestTimeOut();
		L.e("AdsMOGO SDK", "ad : " + getAdsPlatformName() + " time out");
		notifyResult(false);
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
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform onFinishClearCache");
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
		return getRation();
	}

	@Override
	public void finish() {
		
	}

	@Override
	public void handle() {
		this.startFullTimer();
		L.d("AdsMOGO SDK", "TetrisBannerCustomEventPlatform startRequestBannerAd");
		this.startRequestBannerAd();
	}
	
	/**
	 * This method will handle Request ad operation according to your ad providers. 
	 */
	public abstract void startRequestBannerAd();
	
}
