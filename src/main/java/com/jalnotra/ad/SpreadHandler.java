package com.jalnotra.ad;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.jalnotra.bean.AdsBean;

/**
 * The spread's own steps, on the main thread: 1 the picture is ready and 4 the HTML is ready (each
 * lays the ad out, shows it and tells the listener), 5 a tick of the skip countdown (arg1 seconds left, arg2 the notify
 * type), 6 close, -1 the ad failed. The 0 that the constructor sends comes before any ad is known
 * and starts nothing.
 */
public class SpreadHandler extends Handler {
	/** Seconds the spread shows before it closes by itself. */
	static final int SHOW_SECONDS = 5;

	private final SpreadAdView adView;

	public SpreadHandler(SpreadAdView adView) {
		super(Looper.getMainLooper());
		this.adView = adView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
		case 4:
			show(msg.what == 1);
			break;
		case 5:
			adView.skipView.setText("跳过 " + msg.arg1);
			if (msg.arg1 > 0) {
				sendMessageDelayed(obtainMessage(5, msg.arg1 - 1, msg.arg2), 1000);
			} else {
				sendEmptyMessage(6);
			}
			break;
		case 6:
			removeMessages(5);
			ViewGroup parent = (ViewGroup) adView.rootLayout.getParent();
			if (parent != null) {
				parent.removeView(adView.rootLayout);
				if (adView.spreadAdListener != null) {
					adView.spreadAdListener.onAdClose(adView);
				}
			}
			break;
		case -1:
			if (adView.spreadAdListener != null) {
				adView.spreadAdListener.onConnectFailed(adView, "no ad to show");
			}
			sendEmptyMessage(6);
			break;
		default:
			break;
		}
	}

	private void show(boolean picture) {
		AdsBean ad = adView.adsBean;
		int displayType = ad.getDisplayType();
		// Display types 1 to 4 are also the layouts that suit them; any other picture sits on top.
		int layoutType = displayType >= 1 && displayType <= 4 ? displayType : 1;
		adView.buildLayout(adView.context, SpreadAdView.resolveLayoutType(adView, layoutType, adView.adHeight, 1),
				adView.adWidth, adView.adHeight, true, displayType);
		if (picture) {
			Bitmap bitmap = (Bitmap) adView.bitmapCache.get(ad.getResourceUrl());
			(displayType == 2 ? adView.thumbView : adView.imageView).setImageBitmap(bitmap);
		}
		SpreadAdView.setTitleText(adView, SpreadAdView.getTitleText(adView, ad));
		SpreadAdView.showLogo(adView);
		if (adView.spreadAdListener != null) {
			adView.spreadAdListener.onReceivedAd(adView);
		}
		adView.reportImpression(ad, adView.retAdBean, adView.applyAdBean, adView.scheduler);
		SpreadAdView.sendNotifyMessage(adView, SHOW_SECONDS,
				adView.context.getSharedPreferences("sp_spread_info", 0).getInt("notify_type", 0));
	}
}
