/*
 * Receives the interstitial ad's four callbacks and writes each one to the log at info level under
 * MainActivity's tag; it keeps no state, and its constructor's activity goes unused.
 */
package com.game.fengkuangnieqiqiu;

import android.util.Log;

import com.kyview.interfaces.AdInstlInterface;

/**
 * 插屏广告的回调，记录在log
 */
public class InterstitialAdListener implements AdInstlInterface {

	public InterstitialAdListener(MainActivity activity) {
	}

	@Override
	public void onReceivedAd() {
		Log.i(MainActivity.TAG, "interstitial ad received");
	}

	@Override
	public void onReceivedAdFailed(String error) {
		Log.i(MainActivity.TAG, "interstitial ad failed: " + error);
	}

	@Override
	public void onClickAd() {
		Log.i(MainActivity.TAG, "interstitial ad clicked");
	}

	@Override
	public void onAdDismiss() {
		Log.i(MainActivity.TAG, "interstitial ad dismissed");
	}
}
