package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Umeng's update SDK: asks the stand-in server (stubs/server, README) for the newest
 * version of this package and offers one newer than the installed versionCode in a dialog. Nothing
 * shows when the app is up to date or the server can't be reached.
 */
public class UmengUpdateAgent {
	static final String UPDATE_URL = "http://127.0.0.1:8977/update?package=";

	public static void update(final Context context) {
		new Thread(() -> {
			try (InputStream in = new URL(UPDATE_URL + context.getPackageName()).openStream()) {
				JSONObject latest = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
				if (latest.getInt("versionCode") > installed) {
					new Handler(Looper.getMainLooper()).post(() -> offer(context, latest));
				}
			} catch (Exception e) {
				Log.i("UmengUpdateAgent", "no update: " + e);
			}
		}).start();
	}

	private static void offer(Context context, JSONObject latest) {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本")
				.setMessage("新版本 " + latest.optString("versionName") + " 可以更新了。")
				.setPositiveButton("立即更新", (dialog, which) -> context.startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse(latest.optString("url")))))
				.setNegativeButton("以后再说", null)
				.show();
	}
}
