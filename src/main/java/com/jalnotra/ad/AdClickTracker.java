/*
 * Treats each link that the HTML ad navigates to as a click. When the app holds the INTERNET
 * permission, it posts a click report with no position and opens the url according to the ad's
 * action type, either as a download or as a page. The beans, request and scheduler given to the
 * constructor are held unchanged and passed to every report.
 */
package com.jalnotra.ad;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnotra.KyAdBaseView;
import com.jalnotra.bean.AdRequest;
import com.jalnotra.bean.AdsBean;
import com.jalnotra.bean.RetAdBean;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The HTML ad's web client: a link the ad opens is a click, reported and opened as the ad says.
 */
public class AdClickTracker extends WebViewClient {
	private final KyAdBaseView adView;
	private final Context context;
	private final AdsBean adsBean;
	private final RetAdBean retAdBean;
	private final AdRequest adRequest;
	private final ScheduledExecutorService scheduler;

	public AdClickTracker(KyAdBaseView adView, Context context, AdsBean adsBean, RetAdBean retAdBean,
			AdRequest adRequest, ScheduledExecutorService scheduler) {
		this.adView = adView;
		this.context = context;
		this.adsBean = adsBean;
		this.retAdBean = retAdBean;
		this.adRequest = adRequest;
		this.scheduler = scheduler;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (KyAdBaseView.checkClickPermission(context)) {
			adView.reportClick(null, adRequest, adsBean, retAdBean, scheduler);
			adView.clickEvent(context, adsBean, url);
		}
		// Returns true even when the permission is missing, so the ad's WebView never loads the
		// link itself.
		return true;
	}
}
