package com.altedex.tetris.itl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.altedex.tetris.controller.adsmogoconfigsource.TetrisConfigCenter;
import com.altedex.tetris.util.TaskScheduler;

import java.lang.ref.WeakReference;

/**
 * What the adapters need of the ad container.
 */
public interface TetrisConfigInterface {

	WeakReference<Activity> getActivityReference();

	TaskScheduler getScheduler();

	TetrisConfigCenter getTetrisConfigCenter();

	/** Shows the ad view in the container, in place of what it showed. */
	void addMogoView(ViewGroup view, RelativeLayout.LayoutParams params);
}
