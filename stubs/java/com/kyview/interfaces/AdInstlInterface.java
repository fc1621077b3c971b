package com.kyview.interfaces;

/**
 * Stand-in for the AdView SDK's interstitial callbacks: what AdInstlManager tells the app.
 */
public interface AdInstlInterface {
	void onReceivedAd();

	void onReceivedAdFailed(String error);

	void onClickAd();

	void onAdDismiss();
}
