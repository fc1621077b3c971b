/*
 * Loads each link the page follows in the same WebView, returning true because the link is already
 * handled.
 */
package com.game.fengkuangnieqiqiu;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 游戏页面打开的链接仍在本WebView中打开
 */
public class WebClient extends WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
