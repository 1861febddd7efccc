package com.altedex.tetris.adp;

import com.altedex.tetris.controller.TetrisCore;
import com.altedex.tetris.itl.TetrisConfigInterface;
import com.altedex.tetris.itl.TetrisCoreListener;
import com.altedex.tetris.model.obj.Ration;
import com.altedex.tetris.util.L;

import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * Base of every ad adapter: one request for one {@link Ration}, with its request timer and, for
 * an interstitial that is held ready, its stale-data timer.
 */
public abstract class TetrisAdapter {

	/** How long a request may take, in milliseconds. */
	public static final int TIMEOUT_TIME = 30000;

	/** How long a requested interstitial stays ready, in milliseconds. */
	static final int STALE_DATA_TIME = 30 * 60 * 1000;

	/** The core's listener; an adapter drops it once it has reported. */
	protected TetrisCoreListener adsMogoCoreListener;

	protected WeakReference<TetrisConfigInterface> adsMogoConfigInterfaceReference;

	protected WeakReference<TetrisCore> adsMogoCoreReference = new WeakReference<TetrisCore>(null);

	private final Ration ration;

	private Timer requestTimer;

	private Timer staleDataTimer;

	public TetrisAdapter(TetrisConfigInterface configInterface, Ration ration) {
		this.adsMogoConfigInterfaceReference = new WeakReference<TetrisConfigInterface>(configInterface);
		this.ration = ration;
	}

	/** The core hands itself in, as core and as listener. */
	public void setTetrisCore(TetrisCore core) {
		adsMogoCoreReference = new WeakReference<TetrisCore>(core);
		adsMogoCoreListener = core;
	}

	public Ration getRation() {
		return ration;
	}

	/** Starts the request timer; a running one is replaced. */
	protected synchronized void startTimer(long ms) {
		shoutdownTimer();
		requestTimer = new Timer(true);
		requestTimer.schedule(new RequestTimeoutTask(this), ms);
	}

	protected void startFullTimer() {
		startTimer(TIMEOUT_TIME);
	}

	protected synchronized void shoutdownTimer() {
		if (requestTimer != null) {
			requestTimer.cancel();
			requestTimer = null;
		}
	}

	private synchronized void startStaleDataTimer() {
		shutdownStaleDataTimer();
		staleDataTimer = new Timer(true);
		staleDataTimer.schedule(new StaleDataTimeoutTask(this), STALE_DATA_TIME);
	}

	private synchronized void shutdownStaleDataTimer() {
		if (staleDataTimer != null) {
			staleDataTimer.cancel();
			staleDataTimer = null;
		}
	}

	/** The request took too long. */
	public void requestTimeOut() {
		shoutdownTimer();
	}

	/** The held interstitial is too old to show: it is dropped. */
	public void onStaleDatedTimeOut() {
		L.w("Tetris SDK", "ad data stale: " + ration.name);
		clearCache();
		if (adsMogoCoreListener != null) {
			adsMogoCoreListener.requestAdFail(null);
		}
	}

	/** Drops what the adapter holds; the base stops its timers. */
	public void clearCache() {
		shoutdownTimer();
		shutdownStaleDataTimer();
	}

	/**
	 * A click on the container.
	 *
	 * @return the ration the core counts the click for, or null
	 */
	public abstract Ration click();

	public abstract void finish();

	/** Starts the request. */
	public abstract void handle();

	/** The page that a click opened has loaded. */
	public void onPageComplete() {
	}

	/** Shows the held interstitial. */
	public void showInterstitialAd() {
		shutdownStaleDataTimer();
	}

	protected void sendInterstitialRequestResult(boolean isOK) {
		shoutdownTimer();
		if (adsMogoCoreListener == null) {
			return;
		}
		if (isOK) {
			startStaleDataTimer();
			adsMogoCoreListener.requestAdSuccess(null, ration.type);
		} else {
			adsMogoCoreListener.requestAdFail(null);
		}
	}

	protected void sendInterstitialShowSucceed() {
		if (adsMogoCoreListener != null) {
			adsMogoCoreListener.onInterstitialShowSucceed();
		}
	}

	protected void sendInterstitialCloseed(boolean isError) {
		if (adsMogoCoreListener != null) {
			adsMogoCoreListener.onInterstitialCloseed(isError);
		}
	}

	protected void sendInterstitialClickCount() {
		TetrisCore core = adsMogoCoreReference.get();
		if (core != null) {
			core.countClick(ration);
		}
	}
}
