/*
 * Builds an interstitial ad request from app, device, network and location data, sends it (or a
 * recently cached response) through a one-thread scheduler, and shows the returned ad in a dialog
 * that cannot be cancelled. createBitmap resolves the ad's picture to a local file path in
 * imagePath. buildLayout reads that path and adsBean, works out the on-screen size, stores it in
 * sizeMap and writes it back into applyAdBean, and assembles contentLayout with a logo and a close
 * button. showDialog places contentLayout in the dialog, so buildLayout has to run first.
 * handlerMsgs turns message 0 into onReceivedAd and message 1 into onConnectFailed. The dialog
 * goes away through the close listener or onAdClose.
 */
package com.jalnotra.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnotra.KyAdBaseView;
import com.jalnotra.interfaces.OnAdListener;
import com.jalnotra.view.AdImageView;
import com.jalnotra.bean.AdsBean;
import com.jalnotra.bean.AdRequest;
import com.jalnotra.utils.AdUtils;
import com.jalnotra.utils.AdWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 插屏广告
 * 
 */
public class InterstitialAdView extends KyAdBaseView implements OnAdListener{

	// 原始服务端广告请求源
	public AdRequest applyAdBean = null;

	/**
	 * Local file of the ad picture, or of the icon for display type 2, filled by createBitmap and
	 * read by buildLayout; while it is null, buildLayout stops before anything is sized or
	 * attached.
	 */
	private String imagePath = null;

	private Context context = null;
	
	private String appId = null;
	private int adType = 998;
	private boolean showCloseButton = true;

	/**
	 * Window in seconds during which the stored response in sp_instl_info is reused instead of
	 * sending a new request.
	 */
	private int cacheSeconds=3;
	
	private ImageView closeButton = null;
	private RelativeLayout contentLayout = null;
	private RelativeLayout frameLayout = null;
	private RelativeLayout rootLayout=null;
	private AdImageView adImageView = null;
	private AdWebView adWebView = null;

	/**
	 * Stream of the ad image that is handed to adImageView; buildLayout replaces it on each call.
	 */
	private InputStream inputStream = null;

	private int statusBarHeight = 0;
	
	/**
	 * Holds boxed Integer sizes under fixed keys (screen, frame and shown ad width and height), so
	 * every read casts back to Integer.
	 */
	private HashMap sizeMap=new HashMap();

	Dialog dialog = null;
	
	/**
	 * Default ad size; buildLayout overwrites it with the HTML ad's declared size or the decoded
	 * image bounds.
	 */
	private int instlWidth=320;
	private int instlHeight=480;

	/**
	 * Single-thread pool shared by the request, click tracking and impression reporting; the
	 * constructor makes a new one only when it is null or terminated.
	 */
	public ScheduledExecutorService scheduler;

	public InterstitialAdView(final Context context, String appID, final int adType,
			int closeBtnType, boolean isTest,boolean isMuteScreen){
		super(context);
		// adSize is set before calcAdSize, and the adWidth and adHeight read further down are only
		// used after that call.
		this.adSize=4;
		calcAdSize();
		
		SharedPreferences spref=context.getSharedPreferences("sp_instl_info", Context.MODE_PRIVATE);
		long cacheTime=spref.getLong("sp_cacheTime", 0);
		String netData=null;
		
		// Times are in seconds. With sp_cacheTime 1000, a call at 1002 gives 2 < 3 and reuses
		// sp_cacheData, while a call at 1003 stores 1003 as the new stamp and a fresh request is
		// made.
		if((System.currentTimeMillis()/1000)-cacheTime<cacheSeconds){
			netData=spref.getString("sp_cacheData", null);
		}else{
			SharedPreferences.Editor spEditor=spref.edit();
			spEditor.putLong("sp_cacheTime", System.currentTimeMillis()/1000);
			spEditor.commit();
		}
		
		this.context = context;
		this.appId = appID;
		this.adType = adType;

		String baseUrl = AdUtils.URL_INSTL_OTHER;
		// 997 selects the "other" URL, 998 the splash URL and 996 the couplet URL; any other value
		// keeps the "other" URL as the default.
		switch (adType) {

		case 997:
			baseUrl = AdUtils.URL_INSTL_OTHER;
			break;

		case 998:
			baseUrl = AdUtils.URL_INSTL_SPLASH;
			break;

		case 996:
			baseUrl = AdUtils.URL_INSTL_COUPLET;
			break;
		}

		// The dialog can't be cancelled, so the close button shows whatever closeBtnType and isTest
		// are.
		showCloseButton = true;

		// Screen size with the false flag, used only for the resolution field; the layout of
		// display type 2 asks again with true.
		int[] screenSize = AdUtils.getScreenSize(getContext(), false);

		AdRequest testAdPlanBean = new AdRequest();
		testAdPlanBean.setAppId(appId);
		testAdPlanBean.setSdkType(1);
		testAdPlanBean.setTestMode(1);
		testAdPlanBean.setRequestType(0);
		testAdPlanBean.setAdCount(0);
		testAdPlanBean.setUseLocation(AdUtils.IS_USE_LOCATION);
		testAdPlanBean.setAppName(AdUtils.getAppName(context));
		testAdPlanBean.setBundleId(context.getPackageName());
		testAdPlanBean.setAppVersion(AdUtils.getAppVersion(context));
		testAdPlanBean.setDeviceId(AdUtils.getDeviceId(context));
		String reqTime = String.valueOf(System.currentTimeMillis() / 1000);
		testAdPlanBean.setRequestTime(reqTime);

		// Same mapping as the URL switch (997→0, 998→1, 996→2); for any other adType the instl
		// type is left unset.
		if (adType == 997) {
			testAdPlanBean.setInstlType(0);
		} else if (adType == 998) {
			testAdPlanBean.setInstlType(1);
		} else if (adType == 996) {
			testAdPlanBean.setInstlType(2);
		}

		testAdPlanBean.setOsVersion(AdUtils.getOsVersion());
		testAdPlanBean.setDeviceType(AdUtils.getDeviceType());
		testAdPlanBean.setSource(27);
		testAdPlanBean.setNetType(AdUtils.getNetType(context));
		int orientation = AdUtils.getOrientation(context);
		testAdPlanBean.setOrientation(orientation);
		String[] locate = AdUtils.getLocation(context);
		if (locate != null) {
			// Index 1 of the location array is sent as latitude and index 0 as longitude.
			testAdPlanBean.setLatitude(URLEncoder.encode(locate[1]));
			testAdPlanBean.setLongitude(URLEncoder.encode(locate[0]));
		}else{
			testAdPlanBean.setLatitude("");
			testAdPlanBean.setLongitude("");
		}
		testAdPlanBean.setSystem(0);
		testAdPlanBean.setAdWidth(adWidth);
		testAdPlanBean.setAdHeight(adHeight);
		testAdPlanBean.setAdSize(adWidth + "x" + adHeight);

		// The token is computed before resolution, Android ID, user agent, advertising ID, density
		// and html5 are set on the bean, so moving those setters above this call changes what
		// getMd5Token sees.
		String token = getMd5Token(testAdPlanBean);
		testAdPlanBean.setToken(token);

		testAdPlanBean.setResolution(screenSize[0] + "x" + screenSize[1]);
		testAdPlanBean.setAndroidId(AdUtils.getAndroidId(context));
			
		testAdPlanBean.setUserAgent(userAgent);
		testAdPlanBean.setAdvertisingId(AdUtils.getAdvertisingId(context) == null ? "" : AdUtils
				.getAdvertisingId(context));

		// The cast requires the context passed in to be an Activity, or this line throws
		// ClassCastException.
		testAdPlanBean.setDensity(Double.valueOf(AdUtils.getDensity((Activity) context)));

		this.applyAdBean = testAdPlanBean;

		SharedPreferences sp = context.getSharedPreferences("sp_dev_info",
				Context.MODE_PRIVATE);
		// html5 flag read from sp_dev_info, defaulting to 0 when never stored.
		testAdPlanBean.setHtml5(sp.getInt("html5", 0));

		String bi = String.valueOf(this.applyAdBean.getToken());
		String an = URLEncoder.encode(String.valueOf(this.applyAdBean.getAppName()));
		String aid = String.valueOf(this.applyAdBean.getAppId());
		String sv = String.valueOf(this.applyAdBean.getSdkVersion());
		String cv = String.valueOf(this.applyAdBean.getAppVersion());
		String sy = String.valueOf(this.applyAdBean.getSystem());
		String st = String.valueOf(this.applyAdBean.getSdkType());
		String as = String.valueOf(this.applyAdBean.getAdSize());
		String ac = String.valueOf(this.applyAdBean.getAdCount());
		String tm = String.valueOf(this.applyAdBean.getTestMode());
		String se = String.valueOf(this.applyAdBean.getRequestTime());
		String ti = String.valueOf(this.applyAdBean.getTime());
		String ud = String.valueOf(this.applyAdBean.getUuid());
		String to = String.valueOf(this.applyAdBean.getResolution());
		String ro = String.valueOf(this.applyAdBean.getOrientation());
		String re = String.valueOf(this.applyAdBean.getOsVersion());
		String dt = URLEncoder.encode(String.valueOf(this.applyAdBean.getDeviceType()));
		String db = String.valueOf(this.applyAdBean.getDeviceBrand());
		String lat = String.valueOf(this.applyAdBean.getLatitude());
		String lon = String.valueOf(this.applyAdBean.getLongitude());
		String nt = String.valueOf(this.applyAdBean.getNetType());
		String src = String.valueOf(this.applyAdBean.getSource());
		String du = String.valueOf(this.applyAdBean.getDeviceId());
		String gd = String.valueOf(this.applyAdBean.getAdvertisingId());
		String ua = URLEncoder.encode(String.valueOf(this.applyAdBean.getUserAgent()));
		String andid = String.valueOf(this.applyAdBean.getAndroidId());
		String h5 = String.valueOf(this.applyAdBean.getHtml5());
		String deny = String.valueOf(this.applyAdBean.getDensity());
		
		
		// Every value goes through String.valueOf, so a null field is sent as the text "null".
		// The free texts (app name, model, user agent) are URL-encoded here, latitude and
		// longitude when they were set.
		String requestData = "bi="
		+ bi
		+ "&an="
		+ an
		+ "&aid="
		+ aid
		+ "&sv="
		+ sv
		+ "&cv="
		+ cv
		+ "&sy="
		+ sy
		+ "&st="
		+ st
		+ "&as="
		+ as
		+ "&ac="
		+ ac
		+ "&tm="
		+ tm
		+ "&se="
		+ se
		+ "&ti="
		+ ti
		+ "&ud="
		+ ud
		+ "&to="
		+ to
		+ "&ro="
		+ ro
		+ "&re="
		+ re
		+ "&dt="
		+ dt
		+ "&db="
		+ db
		+ "&lat="
		+ lat
		+ "&lon="
		+ lon
		+ "&nt="
		+ nt
		+ "&src="
		+ src
		+ "&du="
		+ du
		+ "&gd="
		+ gd
		+ "&ua="
		+ ua
		+ "&andid="
		+ andid
		+ "&html5="
		+ h5
		+ "&deny="
		+ deny;
		
		// Only a null or terminated scheduler is replaced, so repeated construction reuses a live
		// pool.
		if(scheduler==null||scheduler.isTerminated()){
		scheduler = Executors.newScheduledThreadPool(1);
		}
		// A missing or blank cached response sends the freshly built query to baseUrl; otherwise
		// the runnable gets the cached text, and no URL is passed.
		if(netData==null||netData.trim().length()==0){
			
			
		scheduler.execute(new RequestAdRunnable(this, requestData, baseUrl, 1));
		}else{
		scheduler.execute(new RequestAdRunnable(this, netData, 1));
		}
		
		// When initCacheView reports true, the layout is built at once from the current adsBean,
		// before the new request has finished.
		if (initCacheView()) {
			buildLayout(adsBean);
		}
	}

	/**
	 * Click tracking only runs when checkClickPermission passes. The listener is told first, then
	 * reportClick gets the event, which is null when the click comes from clickAd.
	 */
	private void handleClick(MotionEvent event) {
		if (checkClickPermission(getContext())) {
			if (instlAdListener != null) {
				instlAdListener.onAdClicked(this);
			}
			reportClick( event,applyAdBean, adsBean,
					retAdBean, scheduler);
		}
	}

	/**
	 * Reads the internal status_bar_height resource id by reflection and converts it to pixels;
	 * any failure is printed and 0 is returned, so the frame height then loses nothing for the
	 * status bar.
	 */
	private static int getStatusBarHeight(Context context) {
		Class<?> c = null;
		Object obj = null;
		java.lang.reflect.Field field = null;
		int x = 0, sbar = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			sbar = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return sbar;
	}

	/**
	 * Null until buildLayout runs and again after resetContentView.
	 */
	public final View getContentView() {
		return contentLayout;
	}
	
	
	/**
	 * Programmatic click: it tracks with a null event and then opens the ad link; any exception,
	 * including a null adsBean, is swallowed.
	 */
	public final void clickAd(){
		
		try {
			this.handleClick(null);
			clickEvent(context, this.adsBean, this.adsBean.getAdLink());
		} catch (Exception e) {
		}

	}
	
	public final void resetContentView(View contentView) {
		this.contentLayout = null;
	}


	@Override
	public void handlerMsgs(Message msg) {
		// What 0 means: success, and display types 0, 2, 3, 4 and 5 notify onReceivedAd while
		// other types are silent. What 1 means: failure, with msg.obj as the error text.
		switch (msg.what) {
		case 0:
			switch (this.adsBean.getDisplayType()) {
			case 0:
			case 2:
			case 3:
			case 4:
			case 5:
				if (instlAdListener != null) {
					instlAdListener.onReceivedAd(this);
				}
				return;
			default:
				return;
			}
		case 1:
			String errorcode = "";

			try {
				// A null or empty msg.obj becomes "UNKNOW_ERROR"; the finally block makes sure
				// onConnectFailed is still called if the conversion throws.
				if (msg.obj == null) {
					msg.obj = "";
				}

				errorcode = String.valueOf(msg.obj);
				if (errorcode.equals("")) {
					errorcode = "UNKNOW_ERROR";
				}
			} catch (Exception e) {
			} finally {
				if (instlAdListener != null) {
					instlAdListener.onConnectFailed(this, errorcode);
				}
			}
			break;
		default:
			break;
		}
	}

	
	/**
	 * Rebuilds every view from scratch on each call, so calling it again (constructor, then
	 * onReceivedAd) replaces the earlier views. Any exception is printed and leaves the layout
	 * partly built.
	 */
	public final void buildLayout(AdsBean adsBean) {
		try {
			statusBarHeight = InterstitialAdView.getStatusBarHeight(getContext());
			contentLayout = new RelativeLayout(getContext());
			frameLayout = new RelativeLayout(getContext());
			rootLayout=new RelativeLayout(getContext());
			adImageView = new AdImageView(getContext());
			closeButton = new ImageView(getContext());
			adWebView = new AdWebView(getContext());
			
			adWebView.setId(20004);
			adImageView.setId(20001);
			closeButton.setId(20002);

			// HTML ads take their size from the ad's declared width and height. Image ads take it
			// from the pixel size of the file at imagePath.
			if (adsBean.getHtmlContent()!=null&&adsBean.getHtmlContent().length() > 0) {
				instlHeight=Integer.valueOf(adsBean.getAdHeight());
				instlWidth=Integer.valueOf(adsBean.getAdWidth());
				adWebView.loadData(adsBean.getHtmlContent(),
						"text/html; charset=UTF-8", null);
				adWebView.bindAd(context, adsBean);
				adWebView.setClickHandler(new AdClickTracker(this, context, adsBean, retAdBean, applyAdBean, scheduler));
			} else {
				// With no image file, contentLayout stays the empty layout created above.
				if (imagePath == null)
					return;
				inputStream = new FileInputStream(imagePath);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first decode reads only the bounds and consumes the stream, so it is closed
				// and the file reopened before the stream goes to adImageView.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(inputStream, null, options);
				instlWidth=options.outWidth;
				instlHeight=options.outHeight;
				inputStream.close();
				inputStream = new FileInputStream(imagePath);
				adImageView.setImageStream(inputStream);
				adImageView.setOnTouchListener(new AdTouchListener(adsBean));

			}

			// 计算展示宽高
			int tmpScreenWidth = (((Activity) getContext()).getWindowManager()
					.getDefaultDisplay().getWidth());
			int tmpScreenHeight = (((Activity) getContext()).getWindowManager()
					.getDefaultDisplay().getHeight());
			int tmpShowWidth = instlWidth;
			int tmpShowHeight = instlHeight;
			int tmpFrameWidth = 0;
			int tmpFrameHeight = 0;

			// Integer division comes first: a 1080-wide screen gives 1080/8*7 = 945. With a height
			// of 1920 and a 72-pixel status bar, the frame height is 1920 - 135 - 72 = 1713.
			tmpFrameWidth = tmpScreenWidth / 8 * 7;
			tmpFrameHeight = tmpScreenHeight - tmpScreenWidth / 8
					- statusBarHeight;

			// Display type 2 ignores the ad size and uses a 6:5 box. In landscape it is 7/8 of the
			// screen height wide. In portrait it is the frame width, for example 945 wide and
			// 945*5/6 = 787 high.
			if (this.adsBean.getDisplayType() == 2) {

				if (tmpScreenWidth > tmpScreenHeight) {

					tmpShowWidth = tmpScreenHeight * 7 / 8;
					tmpShowHeight = tmpShowWidth * 5 / 6;
				} else {
					tmpShowHeight = tmpFrameWidth * 5 / 6;
					tmpShowWidth = tmpFrameWidth;
				}

			} else {
				if (this.adsBean.getHtmlContent()!=null&&this.adsBean.getHtmlContent().length() > 0) {
					// HTML sizes are multiplied by density, so 320x480 at density 3.0 becomes
					// 960x1440, and the frame is widened to match.
					tmpShowWidth=(int) (instlWidth * AdUtils.getDensity((Activity) getContext()));
					tmpShowHeight=(int) (instlHeight * AdUtils.getDensity((Activity) getContext()));
					tmpFrameWidth = tmpShowWidth;
				}else{
					// Image ads are scaled by the larger of the two ratios, so they fit the frame
					// while keeping their aspect. A 640x960 image in a 945x1713 frame has ratios
					// 0.677 and 0.560, so width decides and the result is about 945x1417.
					if (tmpShowWidth / (float) tmpFrameWidth > tmpShowHeight
							/ (float) tmpFrameHeight) {

						float scale = tmpShowWidth / (float) tmpFrameWidth;
						tmpShowWidth = (int) (tmpShowWidth / scale);
						tmpShowHeight = (int) (tmpShowHeight / scale);
					} else {

						float scale = tmpShowHeight / (float) tmpFrameHeight;
						tmpShowWidth = (int) (tmpShowWidth / scale);
						tmpShowHeight = (int) (tmpShowHeight / scale);
					}
				}
			}
			sizeMap.put("screenWidth", tmpScreenWidth);
			sizeMap.put("screenHeight", tmpScreenHeight);
			sizeMap.put("frameWidth", tmpFrameWidth);
			sizeMap.put("frameHeight", tmpFrameHeight);
			sizeMap.put("instlWidth", tmpShowWidth);
			sizeMap.put("instlHeight", tmpShowHeight);

			RelativeLayout.LayoutParams imgParams=null;
			int rootType=adsBean.getDisplayType();
			rootLayout.removeAllViews();
			frameLayout.removeAllViews();
			contentLayout.removeAllViews();
		
			imgParams = new RelativeLayout.LayoutParams(
					(Integer) sizeMap.get("instlWidth"),
					(Integer) sizeMap.get("instlHeight"));

			imgParams.addRule(RelativeLayout.CENTER_VERTICAL);
			imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
					(Integer) sizeMap.get("instlWidth"),
					(Integer) sizeMap.get("instlHeight"));
			rootParams.addRule(RelativeLayout.CENTER_VERTICAL);
			rootParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(
					(Integer) sizeMap.get("frameWidth"),
					(Integer) sizeMap.get("frameHeight"));
			frameParams.addRule(RelativeLayout.CENTER_VERTICAL);
			frameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				
			// The request bean is rewritten with the shown size. For display type 2 the height is
			// narrowed again further down.
			applyAdBean.setAdWidth((Integer) sizeMap.get("instlWidth"));
			applyAdBean.setAdHeight((Integer) sizeMap.get("instlHeight"));
			switch (rootType) {
			
			case 2:
				// The true flag is passed here, unlike the constructor. Every width in this branch
				// is a fraction of sw[0].
				int[] sw = AdUtils.getScreenSize(getContext(), true);
				LinearLayout ll_root = new LinearLayout(getContext());
				RelativeLayout ll_bg = new RelativeLayout(getContext());
				LinearLayout ll_bgart = new LinearLayout(getContext());
				LinearLayout ll_title = new LinearLayout(getContext());
				RelativeLayout ll_lower = new RelativeLayout(getContext());
				LinearLayout ll_linktxtbg = new LinearLayout(getContext());
				TextView tv_adtxt = new TextView(getContext());
				Button bt_link = new Button(getContext());
				ImageView iv_icon = new ImageView(getContext());
				TextView tv_topic = new TextView(getContext());
				TextView tv_sudTopic = new TextView(getContext());

				LinearLayout.LayoutParams rootLLParams = new LinearLayout.LayoutParams(
						(Integer) sizeMap.get("instlWidth"),
						(Integer) sizeMap.get("instlHeight"));

				// The top band is 140/600 of the ad height: 787*140/600 = 183 pixels for the
				// portrait example.
				LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						(Integer) sizeMap.get("instlHeight") * 140 / 600);

				RelativeLayout.LayoutParams bgartParams = new RelativeLayout.LayoutParams(
						sw[0] / 4 * 3, LinearLayout.LayoutParams.FILL_PARENT);
				bgartParams.addRule(RelativeLayout.CENTER_IN_PARENT);

				LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
						sw[0] / 8, sw[0] / 8);

				LinearLayout.LayoutParams topicParams = new LinearLayout.LayoutParams(
						sw[0] / 4 * 3 - sw[0] / 20,
						LinearLayout.LayoutParams.FILL_PARENT);
				topicParams.leftMargin = sw[0] / 36; // 在topic件之间添加一些间距

				LinearLayout.LayoutParams topicTextParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				LinearLayout.LayoutParams sudTopicParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT);
				titleParams.gravity = Gravity.CENTER_HORIZONTAL;

				RelativeLayout.LayoutParams linktxtParams = new RelativeLayout.LayoutParams(
						sw[0] / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
				linktxtParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				linktxtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				linktxtParams.topMargin = sw[0] / 36; // 在广告文字和标题之间添加一些间距

				// The touch strip has the same height as the top band and sits at the bottom of
				// the lower area. It is the only view in this branch with a touch listener.
				RelativeLayout.LayoutParams touchParams = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						(Integer) sizeMap.get("instlHeight") * 140 / 600);
				applyAdBean.setAdWidth((Integer) sizeMap.get("instlWidth"));
				// For this layout the reported ad height is the band height, for example 183, not
				// the full box.
				applyAdBean.setAdHeight((Integer) sizeMap.get("instlHeight") * 140 / 600);
				touchParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				RelativeLayout.LayoutParams linkbtnParams = new RelativeLayout.LayoutParams(
						sw[0] / 3, sw[0] / 3 / 3);
				linkbtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				linkbtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				linkbtnParams.bottomMargin = sw[0] / 15; // 在广告拉动tag下方添加一些间距

				// ll_root takes id 20001, the same id as adImageView, so the logo and close-button
				// rules that anchor to 20001 also line up with this layout.
				ll_root.setId(20001);
				bt_link.setId(20005);
				ll_linktxtbg.setId(20006);
				ll_linktxtbg.setOnTouchListener(new AdTouchListener(this.adsBean));

				ll_root.setOrientation(LinearLayout.VERTICAL);
				ll_bgart.setOrientation(LinearLayout.HORIZONTAL);

				ll_title.setOrientation(LinearLayout.VERTICAL);

				ll_title.setGravity(Gravity.CENTER_VERTICAL);
				ll_bgart.setGravity(Gravity.CENTER_VERTICAL);

				ll_title.addView(tv_topic, topicTextParams);

				// The subtitle view is only added when there is subtitle text, so a single title
				// is centred on its own.
				if (this.adsBean.getAdSubTitle() != null && this.adsBean.getAdSubTitle().length() > 0) {
					ll_title.addView(tv_sudTopic, sudTopicParams);
				}

				ll_bgart.addView(iv_icon, iconParams);
				ll_bgart.addView(ll_title, topicParams);

				ll_bg.addView(ll_bgart, bgartParams);

				ll_lower.addView(tv_adtxt, linktxtParams);
				ll_lower.addView(bt_link, linkbtnParams);
				ll_lower.addView(ll_linktxtbg, touchParams);

				ll_root.addView(ll_bg, bgParams);
				ll_root.addView(ll_lower, titleParams);

				ll_root.setLayoutParams(rootLLParams);

				ll_bg.setBackgroundDrawable(new BitmapDrawable(getClass()
						.getResourceAsStream("/assets/mixed_bg.jpg")));

				// Only an exact density of 1.5 gets the smaller text sizes; every other density
				// uses the larger set.
				if (AdUtils.getDensity((Activity) getContext()) == 1.5) {

					tv_topic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					tv_sudTopic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					tv_adtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					bt_link.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				} else {

					tv_topic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
					tv_sudTopic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					tv_adtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					bt_link.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
				}

				tv_topic.setMaxLines(1);
				tv_sudTopic.setMaxLines(1);
				tv_topic.setEllipsize(TextUtils.TruncateAt.END);
				tv_sudTopic.setEllipsize(TextUtils.TruncateAt.END);
				tv_topic.setTextColor(0xffffffff);
				tv_sudTopic.setTextColor(0xffffffff);
				bt_link.setTextColor(0xffffffff);
				tv_adtxt.setTextColor(Color.parseColor("#3e3d3d"));
				ll_root.setBackgroundColor(Color.parseColor("#ece8e5"));
				iv_icon.setBackgroundDrawable(new BitmapDrawable(imagePath));

				tv_topic.setText(this.adsBean.getAdTitle());
				if (this.adsBean.getAdSubTitle() != null && this.adsBean.getAdSubTitle().length() > 0) {
					tv_sudTopic.setText(this.adsBean.getAdSubTitle());
				}
				tv_adtxt.setText(this.adsBean.getAdText());

				// Action type 2 selects its own button label; type 1 and every other value share
				// the same default label.
				switch (this.adsBean.getActionType()) {
				case 1:
					bt_link.setText("\u514d\u8d39\u67e5\u770b");
					break;
				case 2:
					bt_link.setText("\u514d\u8d39\u4e0b\u8f7d");
					break;
				default:
					bt_link.setText("\u514d\u8d39\u67e5\u770b");
					break;
				}
				bt_link.setBackgroundDrawable(AdUtils.getButtonDrawable(getContext(), "#2c91a6"));

				rootLayout.addView(ll_root, rootParams);
				break;
			// Display type 4 shows the web view. The logo and close-button anchoring below depends
			// only on whether HTML content exists, not on this type.
			case 4:
				rootLayout.addView(adWebView, rootParams);
				break;
			default:
				adImageView.setDisplaySize((Integer) sizeMap.get("instlWidth"),
						(Integer) sizeMap.get("instlHeight"));

				adImageView.setImageSize((Integer) sizeMap.get("instlWidth"),
						(Integer) sizeMap.get("instlHeight"));

				rootLayout.addView(adImageView, rootParams);
			

				break;
			}	

				contentLayout = rootLayout;

			BitmapDrawable mLogo = new BitmapDrawable(getClass().getResourceAsStream(
					"/assets/logo_h.png"));
			
			ImageView logoView = new ImageView(context);
			logoView.setBackgroundDrawable(mLogo);
			RelativeLayout.LayoutParams logoParams=null;
			// At density 2.0 the logo keeps its bitmap size, and at 3.0 it is enlarged by 1.5.
			// Otherwise it uses 3/4 with integer division first, so a 102-pixel width gives
			// 102/4*3 = 75.
			if (density == 2.0) {

				logoParams = new RelativeLayout.LayoutParams(mLogo
						.getBitmap().getWidth(), mLogo.getBitmap()
						.getHeight());

			} else if (density == 3.0) {
				logoParams = new RelativeLayout.LayoutParams((int) (mLogo
						.getBitmap().getWidth() * 1.5),
						(int) (mLogo.getBitmap()
								.getHeight() * 1.5));

			} else {
				logoParams = new RelativeLayout.LayoutParams(mLogo
						.getBitmap().getWidth() / 4 * 3, mLogo
						.getBitmap().getHeight() / 4 * 3);

			}	
			
			// Logo sits at the bottom-right corner of the web view (20004) for HTML ads, otherwise
			// of the view with id 20001.
			if (this.adsBean.getHtmlContent()!=null&&this.adsBean.getHtmlContent().length() > 0) {
				logoParams
				.addRule(RelativeLayout.ALIGN_RIGHT, 20004);
		logoParams
				.addRule(
						RelativeLayout.ALIGN_BOTTOM, 20004);	
			}else{
			logoParams
					.addRule(RelativeLayout.ALIGN_RIGHT, 20001);
			logoParams
					.addRule(
							RelativeLayout.ALIGN_BOTTOM, 20001);
			}
			contentLayout.addView(logoView, logoParams);

			if (showCloseButton) {
				BitmapDrawable iconClose = new BitmapDrawable(getClass()
						.getResourceAsStream("/assets/close_ad_btn.png"));
				closeButton.setClickable(true);
				closeButton.setOnClickListener(new AdCloseClickListener());
				closeButton.setBackgroundDrawable(iconClose);
				
				// Square close button 1/16 of the screen width, for example 1080/16 = 67 pixels,
				// pinned to the top-right corner of the same anchor view as the logo.
				RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
						(Integer) sizeMap.get("screenWidth") / 16,
						(Integer) sizeMap.get("screenWidth") / 16);
				if (this.adsBean.getHtmlContent()!=null&&this.adsBean.getHtmlContent().length() > 0) {
					buttonParams
							.addRule(RelativeLayout.ALIGN_RIGHT, 20004);
					buttonParams.addRule(RelativeLayout.ALIGN_TOP, 20004);
				}else{
					buttonParams
					.addRule(RelativeLayout.ALIGN_RIGHT, 20001);
					buttonParams.addRule(RelativeLayout.ALIGN_TOP, 20001);
				}
				
				contentLayout.addView(closeButton, buttonParams);
			}
		 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class AdCloseClickListener implements View.OnClickListener {

		private AdCloseClickListener() {
			super();
		}

		@Override
		public void onClick(View v) {
			// Passes the ad's close-animation setting and true to jugdeCloseAnim.
			jugdeCloseAnim(adsBean.getCloseAnim(), true);
		}

	}

	private class AdShowListener implements DialogInterface.OnShowListener {
		private Context context;

		public AdShowListener(Context context) {
			this.context = context;
		}

		@Override
		public void onShow(DialogInterface dialog) {
		}
	}

	private class AdDismissListener implements DialogInterface.OnDismissListener {
		private Context context;

		public AdDismissListener(Context context) {
			this.context = context;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			// Dismissing the dialog for any reason drops onAdInstlListener.
			onAdInstlListener=null;
		}
	}

	private class AdTouchListener implements View.OnTouchListener {
		private AdsBean adsBean = null;

		public AdTouchListener(AdsBean adsBean) {
			this.adsBean = adsBean;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only the release of a touch counts as a click and is consumed. Every other action
			// returns false so the view handles it as usual.
			if (event.getAction() == MotionEvent.ACTION_UP) {

				handleClick(event);
				try {
					clickEvent(context, adsBean, adsBean
							.getAdLink());
				} catch (Exception e) {
				}
				return true;
			}
			return false;
		}
	}

	/**
	 * A dialog is only created when none exists or the previous one is no longer showing, so a
	 * second call while it is visible returns false.
	 */
	public final boolean showDialog(Context context) {
		if (context == null) {
			context = getContext();
		}

		boolean show = false;
		try {
			if (dialog == null || !dialog.isShowing()) {
				dialog = new AlertDialog.Builder(context).create();
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setOnDismissListener(new AdDismissListener(context));
				dialog.setOnShowListener(new AdShowListener(context));
				// The content view is set after show(), because AlertDialog installs its own
				// content when it is first shown, which would replace a view set earlier.
				dialog.show();
				dialog.setContentView(contentLayout);
				show = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return show;
	}
	
	@Override
	public void onAdNotifyCustomCallback(ViewGroup viewGroup,
			int arg1, int arg2) {

	}

	/**
	 * Builds the layout from the current adsBean and shows it with this view's own context.
	 */
	@Override
	public void onReceivedAd(KyAdBaseView instlAdView) {
		try {
			buildLayout(adsBean);
			showDialog(null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onConnectFailed(KyAdBaseView instlAdView,
			String errorDescription) {
	}

	@Override
	public void onAdClicked(KyAdBaseView instlAdView) {

	}

	@Override
	public void onAdClosedByUser(KyAdBaseView instlAdView) {
	}

	@Override
	public void onAdClose(KyAdBaseView instlAdView) {
		// Dismissal also triggers AdDismissListener, which clears the same listener field.
		if (dialog != null) {
			dialog.dismiss();
		}
		onAdInstlListener = null;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is reported as not handled here; every other key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	public boolean createBitmap(Object obj) {
		try {
			switch (this.adsBean.getDisplayType()) {
			case 2:
				if (this.adsBean.getIconUrl() != null
						&& !this.adsBean.getIconUrl().trim().equals("")) {
					String[] sp = this.adsBean.getIconUrl().split(",");
					String urlKey = sp[0];
					SharedPreferences localSp = context.getSharedPreferences("sp_bitmap_local", Context.MODE_PRIVATE);
					imagePath = localSp.getString(urlKey, null);
					if (imagePath != null && imagePath.length() > 0 && new File(imagePath).exists()) {
						return true;
					}
					imagePath = AdUtils.downloadImage(context, this.adsBean.getBaseUrl() + urlKey);	
					
					if (imagePath != null) {
						SharedPreferences.Editor spEditor = localSp.edit();
						spEditor.putString(urlKey, imagePath);
						spEditor.commit();
						return true;
					}
				}
				// Display type 2 reports success even when no icon path was found.
				return true;
			default:
				if (this.adsBean.getImageUrl() != null
						&& !this.adsBean.getImageUrl().trim().equals("")) {
					String[] sp = this.adsBean.getImageUrl().split(",");
					String urlKey = sp[0];
					SharedPreferences localSp = context.getSharedPreferences("sp_bitmap_local", Context.MODE_PRIVATE);
					imagePath = localSp.getString(urlKey, null);
					if (imagePath != null && imagePath.length() > 0 && new File(imagePath).exists()) {
						return true;
					}
					imagePath = AdUtils.downloadImage(context, this.adsBean.getBaseUrl() + urlKey);	
					
					if (imagePath != null) {
						SharedPreferences.Editor spEditor = localSp.edit();
						spEditor.putString(urlKey, imagePath);
						spEditor.commit();
						return true;
					}
				}
				break;
			}
			
		} catch (Exception e1) {
			e1.printStackTrace();

		}
		// For other types the result is decided by imagePath, which can still hold a path from an
		// earlier call when the URL is blank.
		if (imagePath == null) {
			return false;
		}
		return true;
	}
	
    /**
     * 上报广告曝光
     */
	public final void reportImpression() {	
		// Sends the ad bean, the response bean, the request bean and the shared scheduler to the
		// impression reporter.
		reportImpression(adsBean,retAdBean,applyAdBean,scheduler);	}
}
