package com.jalnotra.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnotra.KyAdBaseView;
import com.jalnotra.utils.AdUtils;

import org.json.JSONObject;

import java.io.IOException;

/**
 * An ad view's request, run on its scheduler: posts the request data to the server, or takes the
 * cached reply it was handed, keeps a fresh reply and its time for the next view, reads the reply
 * into the view and gets the ad's picture ready. Then the view hears of it: message 0, or 1 with
 * the error.
 */
public class RequestAdRunnable implements Runnable {
	private final KyAdBaseView adView;
	private final String data;
	private final String url;
	private final int sdkType;

	/** Posts requestData to url; sdkType is 1 for the interstitial, 4 for the spread. */
	public RequestAdRunnable(KyAdBaseView adView, String requestData, String url, int sdkType) {
		this.adView = adView;
		this.data = requestData;
		this.url = url;
		this.sdkType = sdkType;
	}

	/** Takes cachedReply instead of asking the server. */
	public RequestAdRunnable(KyAdBaseView adView, String cachedReply, int sdkType) {
		this(adView, cachedReply, null, sdkType);
	}

	@Override
	public void run() {
		try {
			String reply = url == null ? data : AdUtils.post(url, data);
			JSONObject json = adView.readReply(reply);
			if (url != null) {
				SharedPreferences.Editor editor = adView.getContext().getSharedPreferences(
						sdkType == 4 ? "sp_spread_info" : "sp_instl_info", Context.MODE_PRIVATE).edit();
				editor.putString("sp_cacheData", reply);
				editor.putLong("sp_cacheTime", System.currentTimeMillis() / 1000);
				if (sdkType == 4) {
					editor.putInt("notify_type", json.getJSONObject("ad").optInt("notify_type"));
				}
				editor.commit();
			}
			if (!adView.createBitmap(null)) {
				throw new IOException("no picture for ad " + adView.adsBean.getAdId());
			}
			int displayType = adView.adsBean.getDisplayType();
			// The spread's image types load their picture here; 2, 4 and 5 load through handlerMsgs(0).
			if (adView instanceof SpreadAdView && displayType != 2 && displayType != 4 && displayType != 5) {
				SpreadAdView spread = (SpreadAdView) adView;
				String image = adView.adsBean.getResourceUrl();
				SpreadAdView.loadImage(spread, spread.context, image, image, true);
			}
			adView.adHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			adView.adHandler.obtainMessage(1, e.getMessage()).sendToTarget();
		}
	}
}
