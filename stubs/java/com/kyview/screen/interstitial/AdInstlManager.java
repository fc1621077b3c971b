package com.kyview.screen.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnotra.KyAdBaseView;
import com.jalnotra.ad.InterstitialAdView;
import com.jalnotra.interfaces.OnAdListener;
import com.kyview.interfaces.AdInstlInterface;

/**
 * Stand-in for the AdView SDK's interstitial manager (no ad service here): it joins the app to the
 * project's own InterstitialAdView. It listens to the view and hands each event on to the view's
 * own method of that name and to the app's AdInstlInterface.
 */
public class AdInstlManager implements OnAdListener {
	private final Activity activity;
	private final String key;
	private AdInstlInterface adInstlInterface;
	private InterstitialAdView adView;

	public AdInstlManager(Activity activity, String key) {
		this.activity = activity;
		this.key = key;
	}

	public void setAdViewInterface(AdInstlInterface adInstlInterface) {
		this.adInstlInterface = adInstlInterface;
	}

	/** Requests an interstitial, which shows as soon as it is received. */
	public void requestAndshow() {
		adView = new InterstitialAdView(activity, key, 998, 0, false, false);
		adView.instlAdListener = this;
	}

	@Override
	public void onReceivedAd(KyAdBaseView view) {
		adView.onReceivedAd(view);
		adView.reportImpression();
		if (adInstlInterface != null) {
			adInstlInterface.onReceivedAd();
		}
	}

	@Override
	public void onConnectFailed(KyAdBaseView view, String errorDescription) {
		adView.onConnectFailed(view, errorDescription);
		if (adInstlInterface != null) {
			adInstlInterface.onReceivedAdFailed(errorDescription);
		}
	}

	@Override
	public void onAdClicked(KyAdBaseView view) {
		adView.onAdClicked(view);
		if (adInstlInterface != null) {
			adInstlInterface.onClickAd();
		}
	}

	@Override
	public void onAdClosedByUser(KyAdBaseView view) {
		adView.onAdClosedByUser(view);
	}

	@Override
	public void onAdClose(KyAdBaseView view) {
		adView.onAdClose(view);
		if (adInstlInterface != null) {
			adInstlInterface.onAdDismiss();
		}
	}

	@Override
	public void onAdNotifyCustomCallback(ViewGroup viewGroup, int arg1, int arg2) {
		adView.onAdNotifyCustomCallback(viewGroup, arg1, arg2);
	}
}
