/*
 * Builds a plain-text send intent naming the app, offers it through the system chooser, and shows
 * a toast with the outcome when the chooser's result comes back. init must run before share,
 * because share wraps the shareIntent that init creates. The activity must pass its
 * onActivityResult calls here, and only results carrying REQUEST_SHARE get a toast.
 */
package com.game.fengkuangnieqiqiu;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * 分享：通过系统的分享面板分享游戏
 */
public class YouMengShape {
	static final int REQUEST_SHARE = 0x5a;

	private final Activity activity;
	private Intent shareIntent;

	public YouMengShape(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 准备分享的内容
	 */
	public void init() {
		String appName = activity.getString(R.string.app_name);
		shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
		shareIntent.putExtra(Intent.EXTRA_TEXT, "我在玩《" + appName + "》，一起来捏气球吧！");
	}

	public void share() {
		activity.startActivityForResult(Intent.createChooser(shareIntent, "分享到"), REQUEST_SHARE);
	}

	/**
	 * 分享的结果
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_SHARE) {
			Toast.makeText(activity, resultCode == Activity.RESULT_OK ? "分享成功" : "分享已取消",
					Toast.LENGTH_SHORT).show();
		}
	}
}
