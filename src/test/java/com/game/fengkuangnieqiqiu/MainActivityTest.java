/*
 * Checks what MainActivity does outside the interstitial: its full-screen window and game page,
 * the share chooser and its result, the exit dialog, the menu, in-page links, foreground-time
 * statistics, push registration and the update offer. Each test launches the activity through
 * Robolectric's setup, which runs it to resumed. Only the update tests start the local server,
 * whose newestVersion argument decides whether an update is offered. The server is stopped after
 * each test so the fixed port is free again.
 */
package com.game.fengkuangnieqiqiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Serving.received;
import static standin.Serving.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import standin.Serving;
import standin.StandInServer;

/**
 * MainActivity's own jobs, as Robolectric starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * A fresh empty folder per test: the update tests serve no ads, only the newest version.
	 */
	@Rule
	public TemporaryFolder ads = new TemporaryFolder();
	StandInServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchShowsTheGamePageFullScreenWithoutTitle() throws Exception {
		MainActivity activity = launch();

		// Masks FLAG_FULLSCREEN out of the window's flags; any nonzero result means it is set.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		WebView webView = activity.findViewById(R.id.webView);
		// The game page is loaded from the app's assets folder.
		assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getDomStorageEnabled());
		// Reads the packaged index.html itself and expects an element with id "balloon";
		// try-with-resources closes the asset stream.
		try (InputStream page = activity.getAssets().open("index.html")) {
			assertTrue(new String(page.readAllBytes(), "UTF-8").contains("id=\"balloon\""));
		}
	}

	@Test
	public void shareButtonOpensTheShareSheetAndItsResultIsHandled() {
		MainActivity activity = launch();
		activity.findViewById(R.id.shareButton).performClick();

		// The chooser must be started for a result, or onActivityResult would never see the share
		// finish.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
		// The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, whose text must hold
		// the game's name.
		Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("疯狂捏气球"));

		// Delivers RESULT_OK with no data back to the activity, which is expected to answer with
		// the success toast text.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksBeforeExitAndOkCloses() {
		MainActivity activity = launch();
		// Back is expected to raise a confirm dialog with the expected title instead of finishing.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出提示", shadowOf(dialog).getTitle().toString());
		assertFalse(activity.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what the button click posted to the main looper before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelInTheExitDialogKeepsTheGame() {
		MainActivity activity = launch();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuHasTheSettingsItem() {
		MainActivity activity = launch();
		// RoboMenu is an empty menu for onCreateOptionsMenu to fill; true means the menu is to be
		// shown.
		Menu menu = new RoboMenu(activity);

		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	@Test
	public void aLinkOfTheGamePageOpensInItsWebView() {
		MainActivity activity = launch();
		WebView webView = activity.findViewById(R.id.webView);

		// Returning true means the client took the URL itself, loading it into the same WebView so
		// it becomes the last loaded URL.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/index.html#again"));
		assertEquals("file:///android_asset/index.html#again", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void statisticsCountTheTimeInTheForeground() throws Exception {
		// setup runs to resumed, and pause ends the foreground session the statistics record.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.pause();
		SharedPreferences umeng = controller.get().getSharedPreferences("umeng_general_config", 0);

		// The prefs may be written after pause returns, so they are polled until the activity's
		// name appears under "activities".
		waitFor("MainActivity's time in the session",
				() -> umeng.getString("activities", "").contains(MainActivity.class.getName()));
		// The start time defaults to Long.MAX_VALUE, so a missing start fails the check; the end
		// must be no earlier than the start.
		assertTrue(umeng.getLong("session_end_time", 0) >= umeng.getLong("session_start_time", Long.MAX_VALUE));
	}

	@Test
	public void pushIsEnabledAndRegisteredWithOneId() {
		MainActivity activity = launch();
		// getInstance builds a new PushAgent over the same "umeng_push" prefs, so this reads the
		// id the app registered at launch.
		String id = PushAgent.getInstance(activity).getRegistrationId();

		assertFalse(id.isEmpty());
		// The whole log line must match, with the id twice: once as DeviceToken and once as DT.
		assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream().anyMatch(log -> log.msg.equals(
				"updateStatus:enabled:true  isRegistered:true  DeviceToken:" + id + "  DT:" + id)));
	}

	@Test
	public void aNewerVersionIsOffered() throws Exception {
		// The server reports version 2 as newest; the dialog must show the expected title and
		// mention "2.0".
		server = Serving.start(ads.getRoot(), 2);
		launch();

		waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("2.0"));
	}

	@Test
	public void theSameVersionIsNotOffered() throws Exception {
		server = Serving.start(ads.getRoot(), 1);
		launch();

		// Waits until the check reaches the server, then sleeps and idles so a late reply has had
		// time to show a dialog before none is asserted.
		waitFor("the update check", () -> received(server, "update package=com.game.fengkuangnieqiqiu"));
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
