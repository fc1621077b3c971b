/*
 * Finishes the activity given to the constructor when the dialog's button is pressed; the dialog
 * itself is not dismissed here.
 */
package com.game.fengkuangnieqiqiu;

import android.content.DialogInterface;

/**
 * 退出提示的“确定”：关闭游戏
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	public ExitClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
