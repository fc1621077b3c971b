package com.jalnotra.utils;

import android.content.Context;
import android.webkit.WebView;

import com.jalnotra.ad.AdClickTracker;
import com.jalnotra.bean.AdsBean;

/**
 * Shows an HTML ad (display type 4).
 */
public class AdWebView extends WebView {

	public AdWebView(Context context) {
		super(context);
	}

	/**
	 * Shows the ad's HTML with JavaScript on, its relative paths below the ad's base url. An ad
	 * without HTML leaves the view empty.
	 */
	public void bindAd(Context context, AdsBean adsBean) {
		getSettings().setJavaScriptEnabled(true);
		if (adsBean != null && adsBean.getHtmlContent() != null && adsBean.getHtmlContent().length() > 0) {
			loadDataWithBaseURL(adsBean.getBaseUrl(), adsBean.getHtmlContent(), "text/html", "UTF-8", null);
		}
	}

	/** The links the ad opens go to tracker as clicks. */
	public void setClickHandler(AdClickTracker tracker) {
		setWebViewClient(tracker);
	}
}
