package com.jalnotra.ad;

import android.content.Context;

/**
 * Loads what the spread's types 2, 4 and 5 show: the HTML of type 4 through prepareContentRect,
 * else the picture at url through loadImage, the card's (type 2) icon at its own size.
 */
public class SpreadLoadTask implements Runnable {
	private final SpreadAdView adView;
	private final Context context;
	private final String url;

	public SpreadLoadTask(SpreadAdView adView, Context context, String url) {
		this.adView = adView;
		this.context = context;
		this.url = url;
	}

	@Override
	public void run() {
		int displayType = adView.adsBean.getDisplayType();
		if (displayType == 4) {
			SpreadAdView.prepareContentRect(adView);
		} else {
			SpreadAdView.loadImage(adView, context, url, url, displayType != 2);
		}
	}
}
