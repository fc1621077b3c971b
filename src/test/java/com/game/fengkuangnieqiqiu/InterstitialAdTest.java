/*
 * Runs the app's MainActivity under Robolectric against a local ad server and checks the
 * interstitial from end to end. Each test writes the ad JSON and picture into a fresh folder with
 * Serving.ad, then starts the server. It launches the activity and waits on the main looper for
 * the dialog, a log line or a line the server received. The log and server-line checks match on
 * prefixes, so the expected strings below are beginnings rather than whole lines.
 */
package com.game.fengkuangnieqiqiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Serving.ad;
import static standin.Serving.received;
import static standin.Serving.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kyview.AdviewWebView;
import com.kyview.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import standin.Serving;
import standin.StandInServer;

/**
 * The interstitial ad, as the app starts it: MainActivity, AdInstlManager, InterstitialAdView and
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
	/**
	 * The %d is the actionType each test fills in: 1 is expected to open adLink in AdviewWebView,
	 * and 2 is expected to hand adLink and apkName to DownloadService.
	 */
	static final String IMAGE_AD = "{\"adId\":\"a1\",\"displayType\":0,\"actionType\":%d,\"adLink\":\"http://127.0.0.1:8977/page\","
			+ "\"apkName\":\"Balloons\",\"imageUrl\":\"ad.png\"}";

	/**
	 * Each test gets its own empty folder, so one test's ad_1.json never serves another test's
	 * request.
	 */
	@Rule
	public TemporaryFolder ads = new TemporaryFolder();
	StandInServer server;

	/** Android grants INTERNET at install; Robolectric only when asked. */
	@Before
	public void install() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
	}

	/**
	 * The server listens on the fixed StandInServer.PORT, so it must stop after every test or the
	 * next Serving.start cannot bind it; tests that never start a server leave the field null.
	 */
	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	private void serve(int actionType) throws IOException {
		// Writes ad_1.json and a blank 300x250 ad.png before the server starts, so the first
		// request of type 1 already finds them.
		ad(ads.getRoot(), 1, String.format(IMAGE_AD, actionType), "ad.png", 300, 250);
		server = Serving.start(ads.getRoot(), 1);
	}

	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Dialog shownAd() throws InterruptedException {
		// getLatestDialog stays null until the ad arrives and the dialog is built, so both the
		// null check and isShowing are polled while waitFor runs the looper.
		waitFor("the ad dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	private static boolean logged(String message) {
		// startsWith lets a failure line that carries the server's message after its prefix still
		// match.
		return ShadowLog.getLogsForTag(MainActivity.TAG).stream().anyMatch(log -> log.msg.startsWith(message));
	}

	private static void tap(View view) {
		// A lone ACTION_UP at (12,34) with zero times, no DOWN before it; the click report later
		// is expected to carry x=12&y=34 from it.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 34, 0));
	}

	/** README's start: the app starts, the request reaches the server and the ad shows in a dialog. */
	@Test
	public void appStartShowsTheAdImageWithLogoAndCloseButton() throws Exception {
		serve(1);
		MainActivity activity = launch();
		Dialog dialog = shownAd();

		// The picture (id 20001) and the close button (id 20002) are found in the dialog; the
		// picture's parent holds the ad's views.
		ImageView image = dialog.findViewById(20001);
		ViewGroup content = (ViewGroup) image.getParent();
		View close = dialog.findViewById(20002);
		// These lines only print what was shown; no assertion depends on them.
		System.out.println("page: " + shadowOf(activity.webView).getLastLoadedUrl());
		System.out.println("share button shown: " + activity.shareButton.isShown());
		System.out.println("ad dialog: picture " + image.getDrawable().getIntrinsicWidth() + "x"
				+ image.getDrawable().getIntrinsicHeight() + ", " + content.getChildCount() + " views, close button "
				+ (close.getVisibility() == View.VISIBLE));

		// The request line is expected to carry st=1 and the key MainActivity passes as aid.
		assertTrue(received(server, "request /instl/splash st=1 aid=YOUR_ADVIEW_SDK_KEY"));
		assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		// Three children are expected in the picture's parent, the one at index 1 with a bitmap
		// background, like the close button below.
		assertEquals(3, content.getChildCount());
		assertTrue(content.getChildAt(1).getBackground() instanceof BitmapDrawable);
		assertTrue(close.getBackground() instanceof BitmapDrawable);
		// The impression report can reach the server after the dialog shows, so it is polled
		// rather than asserted at once.
		waitFor("the impression report", () -> received(server, "report kind=impression&rid=1&adid=a1"));
		assertTrue(logged("interstitial ad received"));
	}

	@Test
	public void tappingTheImageReportsTheClickAndOpensTheLink() throws Exception {
		serve(1);
		MainActivity activity = launch();
		tap(shownAd().findViewById(20001));

		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdviewWebView.class.getName(), opened.getComponent().getClassName());
		assertEquals("http://127.0.0.1:8977/page", opened.getStringExtra("adviewurl"));
		assertTrue(logged("interstitial ad clicked"));
		// Expects the tap's own coordinates, 12 and 34, in the report, with w=280 and h=233 as the
		// reported size.
		waitFor("the click report at the tap", () -> received(server, "report kind=click&rid=1&adid=a1&aid=YOUR_ADVIEW_SDK_KEY&w=280&h=233&x=12&y=34"));
	}

	@Test
	public void tappingADownloadAdStartsTheDownload() throws Exception {
		serve(2);
		MainActivity activity = launch();
		tap(shownAd().findViewById(20001));

		Intent download = shadowOf(activity).getNextStartedService();
		assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals("http://127.0.0.1:8977/page", download.getStringExtra("adview_url"));
		assertEquals("Balloons", download.getStringExtra("appname"));
		// A download ad opens no page: only the service is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void withoutClickPermissionATapIsNoClick() throws Exception {
		serve(1);
		// INTERNET is denied after serve, before launch; the ad is still expected to show.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.INTERNET);
		MainActivity activity = launch();
		tap(shownAd().findViewById(20001));
		// The pause gives any click report time to reach the server, so the absence checked below
		// means something.
		Thread.sleep(300);

		assertFalse(logged("interstitial ad clicked"));
		assertFalse(received(server, "report kind=click"));
	}

	@Test
	public void closeButtonDismissesTheAdAndTheAppHearsIt() throws Exception {
		serve(1);
		launch();
		Dialog dialog = shownAd();
		dialog.findViewById(20002).performClick();

		assertFalse(dialog.isShowing());
		assertTrue(logged("interstitial ad dismissed"));
	}

	@Test
	public void withTheServerDownTheAppHearsTheFailureAndNoAdShows() throws Exception {
		// No server is started, so the request cannot connect and the failure callback must log
		// without a dialog.
		launch();
		waitFor("the failure", () -> logged("interstitial ad failed"));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aReplyWithoutAnAdIsAFailureWithTheServersMessage() throws Exception {
		// The server runs, but no ad_1.json was written, so the reply carries the server's own
		// message for type 1.
		server = Serving.start(ads.getRoot(), 1);
		launch();
		waitFor("the failure", () -> logged("interstitial ad failed: no ad of type 1"));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aReplyYoungerThanCacheSecondsIsReusedWithoutARequest() throws Exception {
		serve(1);
		// substring(1) drops IMAGE_AD's opening brace so its fields follow baseUrl inside the "ad"
		// object; IMAGE_AD's closing brace ends "ad" and the last "}" ends the reply. rid 7 tells
		// the cached reply apart from the server's rid 1.
		String reply = "{\"rid\":\"7\",\"reportUrl\":\"http://127.0.0.1:8977/report\",\"ad\":{\"baseUrl\":\"http://127.0.0.1:8977/files/\","
				+ String.format(IMAGE_AD, 1).substring(1) + "}";
		// The cache time is stored in seconds as now, so the reply is as young as it can be;
		// commit writes it before launch reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("sp_instl_info", Context.MODE_PRIVATE).edit()
				.putString("sp_cacheData", reply).putLong("sp_cacheTime", System.currentTimeMillis() / 1000).commit();
		launch();
		shownAd();

		waitFor("the impression report", () -> received(server, "report kind=impression&rid=7"));
		// No line starting with "request" may reach the server: the shown ad and its rid=7
		// impression come from the cached reply alone.
		assertFalse(received(server, "request"));
	}
}
