/*
 * Callbacks that an ad view makes to its listener. Each one receives the view itself, except the
 * notify callback, which gets a view group and two ints.
 */
package com.jalnotra.interfaces;

import android.view.ViewGroup;

import com.jalnotra.KyAdBaseView;

/**
 * What an ad view tells its listener.
 */
public interface OnAdListener {
	void onReceivedAd(KyAdBaseView adView);

	void onConnectFailed(KyAdBaseView adView, String errorDescription);

	void onAdClicked(KyAdBaseView adView);

	void onAdClosedByUser(KyAdBaseView adView);

	void onAdClose(KyAdBaseView adView);

	void onAdNotifyCustomCallback(ViewGroup viewGroup, int arg1, int arg2);
}
