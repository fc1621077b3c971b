/*
 * Drives the splash ad through SpreadAdView's public constructor inside a plain Activity whose
 * content is a bare RelativeLayout. Each test writes an st=4 ad with its own fields and picture,
 * starts the local server and opens the view. A listener appends each event's name to heard, so
 * the tests check both which events come and their order. Tests then check the layout, the
 * countdown, where a tap counts as a click, downloads, the icon card, HTML ads and a failed
 * request.
 */
package com.jalnotra.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Serving.ad;
import static standin.Serving.received;
import static standin.Serving.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.jalnotra.KyAdBaseView;
import com.jalnotra.interfaces.OnAdListener;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Serving;
import standin.StandInServer;

/**
 * The splash ad, from its public call SpreadAdView(activity, appId, parent, 998, false), with the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SpreadAdViewTest {
	/**
	 * The ad's link, written into every ad and expected back in the started intents.
	 */
	static final String LINK = "http://127.0.0.1:8977/page";

	@Rule
	public TemporaryFolder ads = new TemporaryFolder();
	StandInServer server;
	Activity activity;
	RelativeLayout parent;
	/**
	 * Event names in the order the listener hears them; final so the anonymous listener can add to
	 * it.
	 */
	final List<String> heard = new ArrayList<>();

	@Before
	public void startActivity() {
		// A plain Activity rather than MainActivity, so no interstitial of the app's own joins the
		// test.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
		parent = new RelativeLayout(activity);
		activity.setContentView(parent);
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	private SpreadAdView open() {
		// The ad attaches its root layout to parent; 998 and false are passed as in the public
		// call.
		SpreadAdView adView = new SpreadAdView(activity, "SPREAD_APP", parent, 998, false);
		adView.spreadAdListener = new OnAdListener() {
			public void onReceivedAd(KyAdBaseView v) { heard.add("received"); }
			public void onConnectFailed(KyAdBaseView v, String error) { heard.add("failed"); }
			public void onAdClicked(KyAdBaseView v) { heard.add("clicked"); }
			public void onAdClosedByUser(KyAdBaseView v) { heard.add("closed by user"); }
			public void onAdClose(KyAdBaseView v) { heard.add("closed"); }
			public void onAdNotifyCustomCallback(ViewGroup g, int a, int b) { }
		};
		return adView;
	}

	private SpreadAdView show(String adFields, String picture, int width, int height) throws Exception {
		// Every ad shares adId s1, LINK and notify_type 1; the test's fields are spliced in after
		// them and the result is written as ad_4.json with its picture.
		ad(ads.getRoot(), 4, "{\"adId\":\"s1\",\"adLink\":\"" + LINK + "\",\"notify_type\":1," + adFields + "}", picture, width, height);
		server = Serving.start(ads.getRoot(), 1);
		return open();
	}

	private SpreadAdView shown(String adFields, String picture, int width, int height) throws Exception {
		SpreadAdView adView = show(adFields, picture, width, height);
		// The impression report marks the ad as shown, so the tests that use this start from a
		// displayed ad.
		waitFor("the impression report", () -> received(server, "report kind=impression&rid=1&adid=s1&aid=SPREAD_APP"));
		return adView;
	}

	private static void tap(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void anImageAdShowsWithTitleLogoAndCountdownThenClosesItself() throws Exception {
		// A plain colour is enough to tell by identity that the given drawable is the one shown at
		// id 70002.
		ColorDrawable logo = new ColorDrawable(0xff3366cc);
		SpreadAdView adView = show("\"displayType\":1,\"adTitle\":\"Balloons\",\"adSubTitle\":\"Squeeze them\","
				+ "\"imageUrl\":\"spread.png\",\"clickArea\":\"(0,0,1000,1000)\",\"logoType\":1", "spread.png", 160, 100);
		// Set before waitFor first runs the looper.
		adView.setLogoDrawable(logo);
		waitFor("the impression report", () -> received(server, "report kind=impression&rid=1&adid=s1&aid=SPREAD_APP"));

		assertTrue(received(server, "request /spread/splash st=4 aid=SPREAD_APP"));
		assertSame(parent, adView.getRootLayout().getParent());
		// The 160x100 picture is expected to show as a 320-wide bitmap; the click reports below
		// carry 320x200 as the size.
		assertEquals(320, ((BitmapDrawable) adView.imageView.getDrawable()).getBitmap().getWidth());
		// Title and subtitle are expected on two lines, joined by a newline.
		assertEquals("Balloons\nSqueeze them", adView.titleView.getText().toString());
		assertSame(logo, adView.getRootLayout().findViewById(70002).getBackground());
		// The countdown starts at 5, with the expected label text before the number, and the skip
		// view must be on screen.
		assertEquals("跳过 5", adView.skipView.getText().toString());
		assertTrue(adView.skipView.isShown());

		// idleFor moves the main looper's clock: four seconds take the count from 5 down to 1, one
		// per second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("跳过 1", adView.skipView.getText().toString());
		// Two more seconds pass the countdown's end; the root leaves its parent and only "closed"
		// follows "received", with no "closed by user".
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(adView.getRootLayout().getParent());
		assertEquals(List.of("received", "closed"), heard);
	}

	@Test
	public void tappingSkipClosesTheAdAtOnce() throws Exception {
		SpreadAdView adView = shown("\"displayType\":1,\"imageUrl\":\"spread.png\"", "spread.png", 160, 100);
		tap(adView.skipView, 1, 1);
		// Runs the close the tap posts; the order heard is the same as when the countdown ends by
		// itself.
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(adView.getRootLayout().getParent());
		assertEquals(List.of("received", "closed"), heard);
	}

	@Test
	public void onlyATapInsideTheClickAreaIsAClickThatOpensTheLink() throws Exception {
		SpreadAdView adView = shown("\"displayType\":3,\"imageUrl\":\"spread.png\",\"clickArea\":\"(0,0,500,500)\"",
				"spread.png", 160, 100);
		// At (200,20) the tap is expected to fall outside the area (0,0,500,500) and start
		// nothing.
		tap(adView.imageView, 200, 20);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// At (150,90) it is expected inside; the page starts for a result and the click report
		// carries the same x and y.
		tap(adView.imageView, 150, 90);
		Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(AdviewWebView.class.getName(), opened.getComponent().getClassName());
		assertEquals(LINK, opened.getStringExtra("adviewurl"));
		assertEquals(List.of("received", "clicked"), heard);
		waitFor("the click report", () -> received(server, "report kind=click&rid=1&adid=s1&aid=SPREAD_APP&w=320&h=200&x=150&y=90"));
	}

	@Test
	public void withoutAClickAreaATapOnTheImageIsAClick() throws Exception {
		// With no clickArea in the ad, a tap anywhere on the image counts as a click.
		SpreadAdView adView = shown("\"displayType\":1,\"imageUrl\":\"spread.png\"", "spread.png", 160, 100);
		tap(adView.imageView, 150, 90);

		assertEquals(LINK, shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("adviewurl"));
		assertEquals(List.of("received", "clicked"), heard);
	}

	@Test
	public void aDownloadAdHandsItsLinkToDownloadService() throws Exception {
		SpreadAdView adView = shown("\"displayType\":1,\"actionType\":2,\"apkName\":\"Balloons\",\"imageUrl\":\"spread.png\","
				+ "\"clickArea\":\"(0,0,1000,1000)\"", "spread.png", 160, 100);
		// With actionType 2 the tap at (10,10), inside the area (0,0,1000,1000), starts
		// DownloadService rather than a page.
		tap(adView.imageView, 10, 10);

		Intent download = shadowOf(activity).getNextStartedService();
		assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals(LINK, download.getStringExtra("adview_url"));
		assertEquals("Balloons", download.getStringExtra("appname"));
	}

	@Test
	public void theCardShowsItsIcon() throws Exception {
		// displayType 2 shows the 60x60 icon in thumbView unscaled, 60 wide, unlike the picture in
		// the image ad, which doubles.
		SpreadAdView adView = shown("\"displayType\":2,\"adTitle\":\"Balloons\",\"iconUrl\":\"icon.png\"", "icon.png", 60, 60);

		assertEquals(60, ((BitmapDrawable) adView.thumbView.getDrawable()).getBitmap().getWidth());
		// Same root view means the thumbnail is attached in the activity's window, under parent.
		assertSame(adView.thumbView.getRootView(), parent.getRootView());
	}

	@Test
	public void anHtmlAdLoadsIntoCloseViewAndItsLinkIsAClick() throws Exception {
		// The HTML ad's only link is LINK; a 10x10 ad.png is still written beside it.
		SpreadAdView adView = shown("\"displayType\":4,\"adWidth\":300,\"adHeight\":250,\"imageUrl\":\"ad.png\","
				+ "\"htmlContent\":\"<a href='" + LINK + "'>Balloons</a>\"", "ad.png", 10, 10);
		WebView closeView = adView.getRootLayout().findViewById(70007);

		assertSame(adView.closeView, closeView);
		assertTrue(shadowOf(closeView).getLastLoadDataWithBaseURL().data.contains("Balloons"));
		// true means the view took the link itself, opening LINK in a page as a click would.
		assertTrue(shadowOf(closeView).getWebViewClient().shouldOverrideUrlLoading(closeView, LINK));
		assertEquals(LINK, shadowOf(activity).getNextStartedActivity().getStringExtra("adviewurl"));
		// The report has no touch behind it, so x and y are expected as -1, with 320x470 as the
		// size.
		waitFor("the click report", () -> received(server, "report kind=click&rid=1&adid=s1&aid=SPREAD_APP&w=320&h=470&x=-1&y=-1"));
	}

	@Test
	public void aFailedRequestClosesTheAdAndTheCallerHearsIt() throws Exception {
		// The server runs but no ad_4.json exists, so the request fails; "failed" must come before
		// "closed", and the root must leave the parent.
		server = Serving.start(ads.getRoot(), 1);
		SpreadAdView adView = open();
		waitFor("the close", () -> heard.contains("closed"));

		assertNull(adView.getRootLayout().getParent());
		assertEquals(List.of("failed", "closed"), heard);
	}
}
