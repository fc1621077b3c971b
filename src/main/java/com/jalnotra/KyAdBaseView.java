package com.jalnotra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.jalnotra.bean.AdRequest;
import com.jalnotra.bean.AdsBean;
import com.jalnotra.bean.RetAdBean;
import com.jalnotra.interfaces.OnAdListener;
import com.jalnotra.listener.AdInstlListener;
import com.jalnotra.utils.AdUtils;
import com.kyview.AdviewWebView;
import com.kyview.DownloadService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Base of the interstitial and the spread ad: the ad the server sent, its listeners, and the
 * reports and clicks both views share.
 */
public abstract class KyAdBaseView extends View {
	private static final String TAG = "KyAdBaseView";

	public int adSize;
	public int adWidth;
	public int adHeight;
	public double density;
	public String userAgent;
	public AdsBean adsBean;
	public RetAdBean retAdBean;
	public OnAdListener instlAdListener;
	public OnAdListener spreadAdListener;
	public AdInstlListener onAdInstlListener;
	public AdInstlListener onAdSpreadListener;

	/**
	 * Hands the request's outcome to handlerMsgs on the main thread: 0 an ad was received, 1 the
	 * request failed, with the error text in obj.
	 */
	public final Handler adHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			handlerMsgs(msg);
		}
	};

	public KyAdBaseView(Context context) {
		super(context);
		userAgent = WebSettings.getDefaultUserAgent(context);
	}

	public abstract void handlerMsgs(Message msg);

	/** Gets the ad's picture ready; false when there is nothing to show. */
	public abstract boolean createBitmap(Object obj);

	/** The slot in dp. Both views take size 4, the whole screen. */
	protected void calcAdSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		density = dm.density;
		adWidth = (int) (dm.widthPixels / dm.density);
		adHeight = (int) (dm.heightPixels / dm.density);
	}

	/** MD5, in hex, of the request's app, package, device and time. */
	public String getMd5Token(AdRequest request) {
		String text = request.getAppId() + request.getBundleId() + request.getDeviceId() + request.getRequestTime();
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Reads the server's reply into adsBean and retAdBean, and returns it; a reply without an ad
	 * throws its message.
	 */
	public JSONObject readReply(String reply) throws JSONException {
		JSONObject json = new JSONObject(reply);
		if (!json.has("ad")) {
			throw new JSONException(json.optString("message", "no ad"));
		}
		retAdBean = new RetAdBean(json);
		adsBean = new AdsBean(json.getJSONObject("ad"));
		return json;
	}

	/** The interstitial's cached reply, if there is one, becomes adsBean. */
	public boolean initCacheView() {
		String cached = getContext().getSharedPreferences("sp_instl_info", Context.MODE_PRIVATE)
				.getString("sp_cacheData", null);
		if (cached == null) {
			return false;
		}
		try {
			readReply(cached);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	/** A click counts only where the app may use the network, to report it and open the link. */
	public static boolean checkClickPermission(Context context) {
		return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
	}

	/** Reports a click at the event's position; a null event is a click with no position (-1, -1). */
	public void reportClick(MotionEvent event, AdRequest request, AdsBean ad, RetAdBean ret,
			ScheduledExecutorService scheduler) {
		int x = event == null ? -1 : (int) event.getX();
		int y = event == null ? -1 : (int) event.getY();
		report("click", request, ad, ret, scheduler, "&x=" + x + "&y=" + y);
	}

	public void reportImpression(AdsBean ad, RetAdBean ret, AdRequest request, ScheduledExecutorService scheduler) {
		report("impression", request, ad, ret, scheduler, "");
	}

	private static void report(String kind, AdRequest request, AdsBean ad, RetAdBean ret,
			ScheduledExecutorService scheduler, String more) {
		final String url = ret.getReportUrl();
		final String data = "kind=" + kind + "&rid=" + ret.getRequestId() + "&adid=" + ad.getAdId() + "&aid="
				+ request.getAppId() + "&w=" + request.getAdWidth() + "&h=" + request.getAdHeight() + more;
		scheduler.execute(() -> {
			try {
				AdUtils.post(url, data);
			} catch (IOException e) {
				Log.w(TAG, "report failed: " + data, e);
			}
		});
	}

	/** Opens link: a download (action type 2) through DownloadService, else a page in AdviewWebView. */
	public void clickEvent(Context context, AdsBean ad, String link) {
		if (ad.getActionType() == 2) {
			Intent intent = new Intent(context, DownloadService.class);
			intent.putExtra("adview_url", link);
			intent.putExtra("package", ad.getApkPackage());
			intent.putExtra("appicon", ad.getApkIcon());
			intent.putExtra("appname", ad.getApkName());
			context.startService(intent);
		} else {
			Intent intent = new Intent(context, AdviewWebView.class);
			intent.putExtra("adviewurl", link);
			context.startActivity(intent);
		}
	}

	/**
	 * Closes the ad: the listener hears that the user (byUser) or the ad closed it. closeAnim names
	 * the server's closing animation, of which this version plays none.
	 */
	public void jugdeCloseAnim(int closeAnim, boolean byUser) {
		if (instlAdListener != null) {
			if (byUser) {
				instlAdListener.onAdClosedByUser(this);
			}
			instlAdListener.onAdClose(this);
		}
	}
}
