/*
 * Hosts an HTML5 game from the app's bundled assets in a full-screen WebView with JavaScript, DOM
 * storage and plugins enabled, and wires in Umeng analytics, update checks, push and sharing, plus
 * an interstitial ad. onCreate does all setup in a fixed order: window flags and layout first,
 * then the WebView, then the SDK initialisers, with the ad requested last. Share results come back
 * through onActivityResult to the YouMengShape instance built in initViews. The back key opens a
 * confirmation dialog, and onPause/onResume forward lifecycle events to the game statistics agent.
 */
package com.game.fengkuangnieqiqiu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.kyview.AdViewTargeting;
import com.kyview.screen.interstitial.AdInstlManager;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends Activity {
	protected static final String TAG = MainActivity.class.getSimpleName();
	private static String primaryAppId = "YOUR_APP_ID";
	private static String primaryAppKey = "YOUR_APP_KEY";
	private static String secondaryAppId = "YOUR_SECOND_APP_ID";
	private static String secondaryAppKey = "YOUR_SECOND_APP_KEY";

	WebView webView;
	ImageButton shareButton;

	private String startUrl = "file:///android_asset/index.html";

	//分享代码
	YouMengShape youMengShape = null;

	/**
	 * 插屏广告
	 */
	AdInstlManager interstitialAdManager;

	public static final boolean isAddSDK = true;
	PushAgent pushAgent = null;

	/**
	 * 初始化游戏统计
	 */
	private void initGameAgent() {
		// 初始化
		UMGameAgent.init(this);
	}

	// 自动更新
	private void checkUpdate() {
		UmengUpdateAgent.update(this);
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		youMengShape = new YouMengShape(this);
		youMengShape.init();

		shareButton = findViewById(R.id.shareButton);

		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	/**
	 * 初始化消息推送
	 */
	private void initPush() {
		// 开启推送服务
		this.pushAgent = PushAgent.getInstance(this);
		this.pushAgent.enable();
		this.pushAgent.onAppStart();
		logPushStatus();
	}

	/**
	 * 将推送状态打印在log
	 */
	private void logPushStatus() {
		// Reads pushAgent, so this must run only after initPush has assigned it; it reports the
		// agent's registration id alongside the id from UmengRegistrar.
		String status = String.format(
				"enabled:%s  isRegistered:%s  DeviceToken:%s"
						+ "  DT:%s", pushAgent.isEnabled(),
				pushAgent.isRegistered(), pushAgent.getRegistrationId(),
				UmengRegistrar.getRegistrationId(this));
		Log.i(TAG, "updateStatus:" + status);

		Log.i(TAG, "=============================");
	}

	/**
	 * 展示插屏广告
	 */
	private void showInterstitialAd() {
		// 设置插屏轮播关闭按钮根据配置显示标志。
		AdViewTargeting.setInstlSwitcherMode(AdViewTargeting.InstlSwitcher.CANCLOSED);
		// 设置插屏宽高（单位为像素）。
		AdViewTargeting.setAdWidthHeight(300, 250);
		AdViewTargeting.setAdChinaView(1);

		// 初始化插屏广告管理器,参数为你申请的广告位PublisherID
		interstitialAdManager = new AdInstlManager(this, "YOUR_ADVIEW_SDK_KEY");
		interstitialAdManager.setAdViewInterface(new InterstitialAdListener(this));
		// One call both fetches and displays the ad, so the size and close-button settings above
		// must be applied before it.
		interstitialAdManager.requestAndshow();
	}

	public void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("退出提示");
		builder.setMessage("您确定要退出吗？");
		// Button handling lives in separate listener classes that receive this activity.
		builder.setPositiveButton("确定", new ExitClickListener(this));
		builder.setNegativeButton("取消",  new DismissClickListener(this));
		builder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 分享的回调
		if (youMengShape != null) {
			youMengShape.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back never closes the activity directly; the dialog decides.
		dialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		webView = findViewById(R.id.webView);
		webView.loadUrl(startUrl);
		// 设置WebView可执行脚本
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebClient());
		webSettings.setDomStorageEnabled(true);// 开启DOM存储

		webSettings.setPluginState(WebSettings.PluginState.ON);// 启用插件
		initGameAgent();
		checkUpdate();
		// initViews must follow setContentView because it looks up the share button in the
		// inflated layout.
		initViews();
		initPush();
		showInterstitialAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the onResume call so the statistics agent sees each foreground session.
		UMGameAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
	}

}
