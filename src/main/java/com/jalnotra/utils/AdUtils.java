/*
 * Static helpers with no instance state. They hold the server addresses, read the device and the
 * app for a request, post form data and fetch pictures over plain HTTP, and build button
 * drawables. Several helpers catch their own failures and return null or an empty string, while
 * post throws IOException so that its callers can report the error. getDeviceId is the only helper
 * that writes shared preferences.
 */
package com.jalnotra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * The ad server's addresses, and what the ad views need to know of the device and the app.
 */
public class AdUtils {
	/** The ad server: the stand-in server from stubs/ on this machine (README, "Start"). */
	public static final String SERVER = "http://127.0.0.1:8977";
	/**
	 * The interstitial's three endpoints, followed by the spread's three, all under SERVER.
	 */
	public static final String URL_INSTL_OTHER = SERVER + "/instl/other";
	public static final String URL_INSTL_SPLASH = SERVER + "/instl/splash";
	public static final String URL_INSTL_COUPLET = SERVER + "/instl/couplet";
	public static final String SPREAD_URL = SERVER + "/spread/other";
	public static final String SPREAD_URL_996 = SERVER + "/spread/couplet";
	public static final String SPREAD_URL_998 = SERVER + "/spread/splash";
	public static final String SDK_VERSION = "1.0";
	public static final boolean IS_USE_LOCATION = true;

	/**
	 * The screen in pixels: as it is turned now, or (current false) short side first, whatever the
	 * orientation.
	 */
	public static int[] getScreenSize(Context context, boolean current) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// For a 1080 by 1920 screen turned sideways, current gives {1920, 1080} and false gives
		// {1080, 1920}.
		if (current) {
			return new int[] { dm.widthPixels, dm.heightPixels };
		}
		return new int[] { Math.min(dm.widthPixels, dm.heightPixels), Math.max(dm.widthPixels, dm.heightPixels) };
	}

	public static double getDensity(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.density;
	}

	public static String getAppName(Context context) {
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}

	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Gives an empty version when the package manager cannot find this package.
			return "";
		}
	}

	/** An id made on the first call and kept in sp_dev_info. */
	public static String getDeviceId(Context context) {
		SharedPreferences sp = context.getSharedPreferences("sp_dev_info", Context.MODE_PRIVATE);
		String id = sp.getString("device_id", null);
		// The id is committed synchronously the first time, so every later call reads the same
		// value until the app's data is cleared.
		if (id == null) {
			id = UUID.randomUUID().toString();
			sp.edit().putString("device_id", id).commit();
		}
		return id;
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** The advertising id of Google Play services, or null where the device has none. */
	public static String getAdvertisingId(Context context) {
		try {
			// Looked up by reflection, so the class is only needed at run time. Any failure,
			// including a missing class or a null info object, gives null.
			Object info = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
					.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
			return (String) info.getClass().getMethod("getId").invoke(info);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getDeviceType() {
		return Build.MODEL;
	}

	public static String getDeviceBrand() {
		return Build.BRAND;
	}

	/** "wifi", "mobile" for any other network, or "" without one. */
	public static String getNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active.
		if (info == null) {
			return "";
		}
		// Any type other than Wi-Fi, ethernet included, is reported as mobile.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	public static int getOrientation(Context context) {
		return context.getResources().getConfiguration().orientation;
	}

	/** {longitude, latitude} of the last known location, or null. */
	public static String[] getLocation(Context context) {
		try {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			// Only enabled providers are asked, in the order the manager lists them. The first one
			// with a last known fix wins, even if another provider's fix is newer.
			for (String provider : lm.getProviders(true)) {
				Location location = lm.getLastKnownLocation(provider);
				if (location != null) {
					return new String[] { String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()) };
				}
			}
		} catch (SecurityException e) {
			// the app may not read the location
		}
		return null;
	}

	/** Downloads url into the cache dir: the file's path, or null. */
	public static String downloadImage(Context context, String url) {
		try {
			// Blocks on the network, so callers must keep it off the main thread.
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			// The name is the url's hash code in hex, so a hash of -1 gives ad_ffffffff, and
			// fetching the same url again overwrites its earlier file.
			File file = new File(context.getCacheDir(), "ad_" + Integer.toHexString(url.hashCode()));
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				copy(in, out);
			}
			return file.getPath();
		} catch (IOException e) {
			return null;
		}
	}

	/** Posts form data to url and returns the reply. */
	public static String post(String url, String data) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		// Sends a form-encoded POST, so data must already be name=value pairs joined by &, as the
		// reports build it.
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(data.getBytes("UTF-8"));
		}
		// Any status other than 200 throws, including other 2xx codes.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + conn.getResponseCode() + " from " + url);
		}
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		try (InputStream in = conn.getInputStream()) {
			copy(in, reply);
		}
		return reply.toString("UTF-8");
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
	}

	public static Rect createRect(int left, int top, int right, int bottom) {
		return new Rect(left, top, right, bottom);
	}

	/** A rounded button in color, darker while pressed. */
	public static Drawable getButtonDrawable(Context context, String color) {
		int normal = Color.parseColor(color);
		// The pressed shade keeps three quarters of each channel, and the result is fully opaque:
		// 51, 153, 255 becomes 38, 114, 191.
		int pressed = Color.rgb(Color.red(normal) * 3 / 4, Color.green(normal) * 3 / 4, Color.blue(normal) * 3 / 4);
		StateListDrawable drawable = new StateListDrawable();
		// The pressed state is added first because StateListDrawable takes the first state that
		// matches, and the empty set matches every state.
		drawable.addState(new int[] { android.R.attr.state_pressed }, roundRect(context, pressed));
		drawable.addState(new int[0], roundRect(context, normal));
		return drawable;
	}

	private static Drawable roundRect(Context context, int color) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(color);
		// A 6 dp corner radius, which is 18 pixels at density 3.
		shape.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
		return shape;
	}
}
