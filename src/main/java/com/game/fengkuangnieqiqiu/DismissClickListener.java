/*
 * Dismisses only the dialog when its button is pressed; the activity passed to the constructor is
 * not kept.
 */
package com.game.fengkuangnieqiqiu;

import android.content.DialogInterface;

/**
 * 退出提示的“取消”：关闭对话框，继续游戏
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

	public DismissClickListener(MainActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
