/*
 * Forwards a view click to the activity's youMengShape, whose init must already have run so that
 * the share intent exists.
 */
package com.game.fengkuangnieqiqiu;

import android.view.View;

/**
 * 分享按钮
 */
public class ShareClickListener implements View.OnClickListener {
	private final MainActivity activity;

	public ShareClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.youMengShape.share();
	}
}
