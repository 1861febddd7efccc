package com.altedex.tetris.av;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.altedex.tetris.controller.TetrisCore;
import com.altedex.tetris.controller.adsmogoconfigsource.TetrisConfigCenter;
import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.model.obj.Ration;
import com.altedex.tetris.util.TaskScheduler;

import java.lang.ref.WeakReference;

/**
 * The ad container that a host app puts in its activity.
 */
public class TetrisLayout extends RelativeLayout implements TetrisConfigInterface {

	private final WeakReference<Activity> activityReference;

	private final TaskScheduler scheduler = new TaskScheduler();

	private final TetrisConfigCenter configCenter;

	private final TetrisCore core;

	/**
	 * @param activity the host activity
	 * @param adType the ad type; 2 is the banner
	 */
	public TetrisLayout(Activity activity, int adType) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		configCenter = new TetrisConfigCenter(adType);
		core = new TetrisCore(this);
	}

	public void requestAd(Ration ration) {
		core.requestAd(ration);
	}

	public void showInterstitialAd() {
		core.showInterstitialAd();
	}

	@Override
	public WeakReference<Activity> getActivityReference() {
		return activityReference;
	}

	@Override
	public TaskScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public TetrisConfigCenter getTetrisConfigCenter() {
		return configCenter;
	}

	@Override
	public void addMogoView(ViewGroup view, RelativeLayout.LayoutParams params) {
		removeAllViews();
		addView(view, params);
	}

	/** A touch counts as a click on the ad and still reaches the ad view. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			core.click();
		}
		return false;
	}
}
