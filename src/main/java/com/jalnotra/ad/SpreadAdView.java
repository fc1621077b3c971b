/*
 * Builds a full-screen splash advert inside a caller-supplied parent view and handles its display
 * and taps. The constructor fills an AdRequest with app, device and location data and adds a
 * first, empty layout to the parent. It then uses a single-thread scheduler either to request a
 * fresh ad or, if the stored one is no older than five seconds, to replay the response saved in
 * "sp_spread_info". Static helpers take the view as their first argument; they load and cache
 * images, turn the ad's click area into pixels, and post integer codes to the handler. buildLayout
 * places content, title bar, logo bar and skip button, and gives them fixed ids that setTitleText,
 * showLogo and onTouch look up again. onTouch turns a finger lift into either a skip message or a
 * click report followed by a web page or a download.
 */
package com.jalnotra.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnotra.KyAdBaseView;
import com.jalnotra.interfaces.OnAdListener;
import com.kyview.AdviewWebView;
import com.kyview.DownloadService;
import com.jalnotra.bean.AdRequest;
import com.jalnotra.bean.AdsBean;
import com.jalnotra.utils.AdWebView;
import com.jalnotra.utils.AdUtils;

import java.net.URLEncoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SpreadAdView extends KyAdBaseView implements View.OnTouchListener, OnAdListener
{
    /**
     * Request description sent to the ad server; loadImage and buildCardLayout later overwrite its
     * width and height with the size actually shown.
     */
    public AdRequest applyAdBean;
    Context context;
    private String appId;
    private int adType;
    /**
     * In-memory bitmap cache keyed by the caller's key in loadImage; it stays null if the
     * support-library check in the constructor fails.
     */
    LruCache bitmapCache;
    /**
     * Screen density, replaced in the constructor; prepareContentRect multiplies the server's ad
     * size by it.
     */
    double density;
    Drawable logoDrawable;
    /**
     * Clickable region in pixels of the displayed content, or null, in which case onTouch treats
     * the whole ad as clickable.
     */
    Rect clickRect;
    RelativeLayout rootLayout;
    ImageView imageView;
    AdWebView closeView;
    private ImageView iconView;
    ImageView thumbView;
    TextView titleView;
    TextView skipView;
    /**
     * Receives the integer message codes posted by the helpers, by onTouch and by
     * sendCloseMessage.
     */
    Handler handler;
    /**
     * Single-thread pool that runs the ad request, image loading and click reporting off the UI
     * thread; handlerMsgs recreates it if it is null or terminated.
     */
    public ScheduledExecutorService scheduler;
    
    public SpreadAdView(final Context context, final String appId, final View parent, final int adType, final boolean b) {
        super(context);
        this.applyAdBean = null;
        this.context = null;
        this.appId = null;
        this.adType = 998;
        this.bitmapCache = null;
        this.density = 1.5;
        this.logoDrawable = null;
        this.clickRect = null;
        this.rootLayout = null;
        this.imageView = null;
        this.closeView = null;
        this.iconView = null;
        this.thumbView = null;
        this.titleView = null;
        this.skipView = null;
        // The handler is created before anything else so that the message posted at the end of
        // layout setup has somewhere to go.
        this.handler = new SpreadHandler(this);
        this.adSize = 4;
        // adWidth and adHeight, which are copied into the request further down, are read after
        // calcAdSize has run.
        this.calcAdSize();
        this.context = context;
        this.appId = appId;
        this.adType = adType;
        // The context is cast to Activity here and again below, so passing a non-Activity context
        // throws ClassCastException.
        this.density = AdUtils.getDensity((Activity)context);
        String adURL = AdUtils.SPREAD_URL;
        // Only 996 and 998 change the endpoint; 997 and every other value keep SPREAD_URL.
        switch (this.adType) {
            case 996: {
                adURL = AdUtils.SPREAD_URL_996;
                break;
            }
            case 997: {
                adURL = AdUtils.SPREAD_URL;
                break;
            }
            case 998: {
                adURL = AdUtils.SPREAD_URL_998;
                break;
            }
        }
        final int[] devSize = AdUtils.getScreenSize(this.getContext(), false);
        final long requestTime = System.currentTimeMillis() / 1000L;
        final String[] location = AdUtils.getLocation(this.context);
        this.applyAdBean = new AdRequest();
        this.applyAdBean.setAppId(this.appId);
        this.applyAdBean.setSystem(1);
        this.applyAdBean.setSdkType(4);
        this.applyAdBean.setAdCount(0);
        this.applyAdBean.setTestMode(0);
        this.applyAdBean.setSdkVersion(AdUtils.SDK_VERSION);
        this.applyAdBean.setAppName(AdUtils.getAppName(this.context));
        this.applyAdBean.setBundleId(context.getPackageName());
        this.applyAdBean.setAppVersion(AdUtils.getAppVersion(this.context));
        this.applyAdBean.setDeviceId(AdUtils.getDeviceId(this.context));
        this.applyAdBean.setRequestTime(String.valueOf(requestTime));
        // The request type is set only for 996, 997 and 998; any other adType leaves it at
        // whatever AdRequest defaults to.
        if (this.adType == 997) {
            this.applyAdBean.setRequestType(0);
        }
        else if (this.adType == 998) {
            this.applyAdBean.setRequestType(1);
        }
        else if (this.adType == 996) {
            this.applyAdBean.setRequestType(2);
        }
        this.applyAdBean.setDeviceType(AdUtils.getDeviceType());
        this.applyAdBean.setDeviceBrand(AdUtils.getDeviceBrand());
        this.applyAdBean.setSource(27);
        this.applyAdBean.setNetType(AdUtils.getNetType(this.context));
        this.applyAdBean.setOrientation(AdUtils.getOrientation(this.context));
        // getLocation returns the longitude at index 0 and the latitude at index 1, and both are
        // URL-encoded once here; without a location both are sent as empty strings.
        if (location != null) {
            this.applyAdBean.setLatitude(URLEncoder.encode(location[1]));
            this.applyAdBean.setLongitude(URLEncoder.encode(location[0]));
        }
        else {
            this.applyAdBean.setLatitude("");
            this.applyAdBean.setLongitude("");
        }
        this.applyAdBean.setServiceType(0);
        this.applyAdBean.setAdWidth(this.adWidth);
        this.applyAdBean.setAdHeight(this.adHeight);
        // Size string in "WxH" form, for example "640x960" for a width of 640 and a height of 960.
        this.applyAdBean.setAdSize(this.adWidth + "x" + this.adHeight);
        // The token is computed at this point, so the resolution, Android id, user agent,
        // advertising id and density are assigned only after it has been taken.
        this.applyAdBean.setToken(getMd5Token(this.applyAdBean));
        this.applyAdBean.setResolution(devSize[0] + "x" + devSize[1]);
        this.applyAdBean.setAndroidId(AdUtils.getAndroidId(this.context));
        this.applyAdBean.setUserAgent(userAgent);
        // A null advertising id is sent as an empty string rather than the text "null".
        this.applyAdBean.setAdvertisingId((AdUtils.getAdvertisingId(this.context) == null) ? "" : AdUtils.getAdvertisingId(this.context));
        this.applyAdBean.setDensity(AdUtils.getDensity((Activity)this.context));
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("sp_dev_info", 0);
        // The html5 flag comes from "sp_dev_info" and is 0 when it has never been stored.
        this.applyAdBean.setHtml5(sharedPreferences.getInt("html5", 0));
        // rootLayout must exist before buildLayout runs, because buildLayout begins by clearing
        // it.
        this.rootLayout = new RelativeLayout(context);
        ((ViewGroup)parent).addView(this.buildLayout(context, 0, 0, 0, true, 0));
        // Code 0 is queued on the looper and handled after the constructor returns; handlerMsgs
        // then starts resource loading for display types 2, 4 and 5.
        this.handler.sendEmptyMessage(0);
        try {
            // Loading these support classes by name tests that the support library is packaged; if
            // a class is missing, a short toast is shown and the constructor returns before the
            // cache, the scheduler or any request is created.
            if (Class.forName("android.support.v4.util.LruCache") != null) {
                Class.forName("android.support.v4.app.NotificationCompat");
            }
        }
        catch (ClassNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(context, "\u8bf7\u6dfb\u52a0\u6700\u65b0\u7248\u7684android-support-v4 \u6216 v13.jar", 0).show();
            return;
        }
        // An eighth of the VM heap limit, narrowed to int, is used as the cache's maximum size.
        final int maxMemory = (int)Runtime.getRuntime().maxMemory();
        this.bitmapCache = new CacheLruCache(this, maxMemory / 8);
        if (this.scheduler == null || this.scheduler.isTerminated()) {
            this.scheduler = Executors.newScheduledThreadPool(1);
        }
        final SharedPreferences spreadInfo = context.getSharedPreferences("sp_spread_info", 0);
        // The cache time is stored in seconds, the same unit as the comparison below; 0 when
        // nothing is cached, which forces a new request.
        final long cacheTime = spreadInfo.getLong("sp_cacheTime", 0L);
        // Request a new ad unless the cached response is at most 5 seconds old
        if (System.currentTimeMillis() / 1000L - cacheTime > 5L) {
            // Latitude and longitude were URL-encoded when they were set, and the free texts (app
            // name, model, user agent) are encoded here. The other values are appended exactly as
            // their getters return them.
            this.scheduler.execute(new RequestAdRunnable(this, "bi=" + this.applyAdBean.getBundleId() + "&an=" + URLEncoder.encode(String.valueOf(this.applyAdBean.getAppName())) + "&aid=" + this.applyAdBean.getAppId() + "&sv=" + this.applyAdBean.getSdkVersion() + "&cv=" + this.applyAdBean.getAppVersion() + "&sy=" + this.applyAdBean.getSystem() + "&st=" + this.applyAdBean.getSdkType() + "&as=" + this.applyAdBean.getAdSize() + "&ac=" + this.applyAdBean.getAdCount() + "&tm=" + this.applyAdBean.getTestMode() + "&se=" + this.applyAdBean.getServiceType() + "&ti=" + this.applyAdBean.getTime() + "&ud=" + this.applyAdBean.getUuid() + "&to=" + this.applyAdBean.getToken() + "&ro=" + this.applyAdBean.getOrientation() + "&re=" + this.applyAdBean.getResolution() + "&dt=" + URLEncoder.encode(String.valueOf(this.applyAdBean.getDeviceType())) + "&db=" + this.applyAdBean.getDeviceBrand() + "&lat=" + this.applyAdBean.getLatitude() + "&lon=" + this.applyAdBean.getLongitude() + "&nt=" + this.applyAdBean.getNetType() + "&src=" + this.applyAdBean.getSource() + "&du=" + this.applyAdBean.getDeviceId() + "&gd=" + this.applyAdBean.getAdvertisingId() + "&ua=" + URLEncoder.encode(String.valueOf(this.applyAdBean.getUserAgent())) + "&andid=" + this.applyAdBean.getAndroidId() + "&html5=" + this.applyAdBean.getHtml5() + "&deny=" + this.applyAdBean.getDensity(), adURL, 4));
        }
        else {
            // With a response no older than 5 seconds (for example, cached at 100 and now 104, so
            // 4 ≤ 5), the saved response string is handed to the same runnable instead of query
            // parameters and an endpoint.
            this.scheduler.execute(new RequestAdRunnable(this, spreadInfo.getString("sp_cacheData", null), 4));
        }
    }
    
    // Returns a negative layout type when the content leaves no room for the logo bar or the text bar
    static int resolveLayoutType(final SpreadAdView adView, int type, final int height, final int factor) {
        // devSize[0] is the screen width and devSize[1] the height; a quarter of the width is the
        // logo bar height and height / 4 * factor is the text bar height. On 1080x1920 with height
        // 1500 and factor 1: 1500 < 1920, 270 + 1500 = 1770 < 1920, but 375 + 1500 + 270 = 2145 ≥
        // 1920, so -1 is returned. The division by 4 is done in integers before the
        // multiplication, and with factor 0 the text bar adds nothing.
        final int[] devSize = AdUtils.getScreenSize(adView.context, true);
        if (height >= devSize[1]) {
            type = -3;
        }
        else if (devSize[0] / 4 + height >= devSize[1]) {
            type = -2;
        }
        else if (height / 4 * factor + height + devSize[0] / 4 >= devSize[1]) {
            type = -1;
        }
        return type;
    }
    
    /**
     * Returns a decoded bitmap, or null on a null url, a failed download or decode, or any
     * exception. Downloaded file paths are remembered in "sp_bitmap_local" keyed by URL, so a URL
     * already listed is decoded from its stored path without downloading. A path is recorded only
     * when it decoded successfully. With scaleToWidth the bitmap is rescaled to the full screen
     * width.
     */
    static Bitmap loadBitmap(final Context context, final String url, final boolean scaleToWidth) {
        Bitmap bitmap = null;
        try {
            final int[] devSize = AdUtils.getScreenSize(context, true);
            if (url != null) {
                final int screenWidth = devSize[0];
                final SharedPreferences sharedPreferences = context.getSharedPreferences("sp_bitmap_local", 0);
                final String cachedPath = sharedPreferences.getString(url, null);
                if (cachedPath == null || cachedPath.length() == 0) {
                    final String path = AdUtils.downloadImage(context, url);
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null) {
                        final SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString(url, path);
                        edit.commit();
                    }
                }
                else {
                    bitmap = BitmapFactory.decodeFile(cachedPath);
                }
                if (bitmap != null) {
                    if (scaleToWidth) {
                        final int width = bitmap.getWidth();
                        final int height = bitmap.getHeight();
                        // One factor, screen width / image width, is applied to both axes, because
                        // height * factor / height equals factor, so the aspect ratio is kept. For
                        // example, a 540x450 image on a 1080-wide screen becomes 1080x900.
                        final float factor = (float)screenWidth / width;
                        final Matrix matrix = new Matrix();
                        matrix.reset();
                        matrix.postScale(factor, height * factor / height);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
    
    // perMille holds per-mille coordinates that are scaled to the size of bounds
    static Rect scaleRect(final Rect bounds, final Rect perMille) {
        Rect scaled = null;
        if (bounds != null && perMille != null) {
            // Multiplying before dividing keeps integer precision. For example, with bounds
            // (0,0,1080,900) and perMille (100,200,900,800) the result is (108,180,972,720). It
            // returns null if either argument is null.
            scaled = new Rect(perMille.left * bounds.right / 1000, perMille.top * bounds.bottom / 1000, perMille.right * bounds.right / 1000, perMille.bottom * bounds.bottom / 1000);
        }
        return scaled;
    }
    
    /**
     * n is the layout type (the negative values from resolveLayoutType, 1 to 4, anything else for
     * the logo bar alone). n2 is the content width used when n4 is 4, n3 the content height whose
     * quarter is the text bar height, and b whether the bottom logo bar gets height. n4 selects
     * the content: 2 builds a card, 4 uses the web view, any other value uses the image. Every
     * call creates new child views and reassigns the view fields, so references kept from an
     * earlier call no longer point into the layout.
     */
    final ViewGroup buildLayout(final Context context, final int n, final int n2, final int n3, final boolean b, final int n4) {
        final int[] devSize = AdUtils.getScreenSize(context, true);
        this.rootLayout.removeAllViews();
        final SharedPreferences sharedPreferences = context.getSharedPreferences("sp_spread_info", 0);
        this.imageView = new ImageView(context);
        this.closeView = new AdWebView(context);
        this.iconView = new ImageView(context);
        this.titleView = new TextView(context);
        this.skipView = new TextView(context);
        final ImageView imageView = new ImageView(context);
        final RelativeLayout relativeLayout = new RelativeLayout(context);
        final LinearLayout linearLayout = new LinearLayout(context);
        final LinearLayout linearLayout2 = new LinearLayout(context);
        final LinearLayout linearLayout3 = new LinearLayout(context);
        // Web icon loaded from the assets on the classpath and shown to the right of the title in
        // the text bar.
        imageView.setImageDrawable(new BitmapDrawable(this.getClass().getResourceAsStream("/assets/icon_web.png")));
        imageView.setPadding(devSize[0] / 48, devSize[0] / 48, devSize[0] / 48, devSize[0] / 48);
        // MATRIX draws the bitmap at its own pixel size from the top-left corner; loadBitmap has
        // already scaled it to the screen width, so clickRect coordinates match bitmap pixels.
        this.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, n3 / 4);
        final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
        // Skip button box: a square of a screen width / 8 in the top-right corner (rules 10 and 11
        // are align-parent top and right), inset by width / 48; on a 1080-wide screen that is 135
        // px with 22 px margins.
        final RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(devSize[0] / 8, devSize[0] / 8);
        layoutParams4.addRule(10);
        layoutParams4.addRule(11);
        layoutParams4.addRule(10);
        layoutParams4.addRule(11);
        this.skipView.setPadding(devSize[0] / 48, devSize[0] / 48, devSize[0] / 48, devSize[0] / 48);
        layoutParams4.rightMargin = devSize[0] / 48;
        layoutParams4.topMargin = devSize[0] / 48;
        int n5 = 0;
        // The bottom logo bar is a quarter of the screen width high (270 px on a 1080-wide screen)
        // when b is set, otherwise 0 high.
        if (b) {
            n5 = devSize[0] / 4;
        }
        RelativeLayout.LayoutParams contentParams = null;
        RelativeLayout.LayoutParams bottomParams = null;
        LinearLayout.LayoutParams layoutParams5 = null;
        // Card content (2) carries its own text, so its text bar gets zero height; web content (4)
        // is given width n2; any other value uses full width with an n3 / 4 text bar.
        switch (n4) {
            default: {
                layoutParams5 = new LinearLayout.LayoutParams(-1, n3 / 4);
                bottomParams = new RelativeLayout.LayoutParams(-1, n5);
                contentParams = new RelativeLayout.LayoutParams(-1, -1);
                break;
            }
            case 2: {
                layoutParams5 = new LinearLayout.LayoutParams(-1, 0);
                bottomParams = new RelativeLayout.LayoutParams(-1, n5);
                contentParams = new RelativeLayout.LayoutParams(-1, -1);
                break;
            }
            case 4: {
                layoutParams5 = new LinearLayout.LayoutParams(n2, n3 / 4);
                bottomParams = new RelativeLayout.LayoutParams(-1, n5);
                contentParams = new RelativeLayout.LayoutParams(n2, -1);
                break;
            }
        }
        // Title and web icon share the text bar by layout weight (1 and 5), and the title is inset
        // by screen width / 24.
        final LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, -1, 1.0f);
        layoutParams6.leftMargin = devSize[0] / 24;
        final LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-1, -1, 5.0f);
        linearLayout3.addView(this.titleView, layoutParams6);
        linearLayout3.addView(imageView, layoutParams7);
        // These ids are looked up later: 70006 (text bar) by setTitleText and onTouch, 70004 (logo
        // bar) and 70002 (logo icon) by showLogo, and 70008 (skip) by onTouch.
        linearLayout.setId(70003);
        linearLayout2.setId(70004);
        linearLayout3.setId(70006);
        this.closeView.setId(70007);
        this.imageView.setId(70001);
        this.iconView.setId(70002);
        this.titleView.setId(70005);
        this.skipView.setId(70008);
        relativeLayout.setId(70009);
        this.rootLayout.setGravity(1);
        this.titleView.setTextSize(2, 18.0f);
        this.titleView.setGravity(16);
        this.titleView.setMaxLines(2);
        this.rootLayout.setLayoutParams(layoutParams);
        linearLayout2.setGravity(17);
        this.skipView.setGravity(17);
        // Skip text size follows the density: 15sp from 3.0 up, 10sp at 1.5 or below, 12sp
        // between, so a density of 2.0 gives 12sp.
        final double a = AdUtils.getDensity((Activity)this.getContext());
        if (a >= 3.0) {
            this.skipView.setTextSize(2, 15.0f);
        }
        else if (a <= 1.5) {
            this.skipView.setTextSize(2, 10.0f);
        }
        else {
            this.skipView.setTextSize(2, 12.0f);
        }
        // -16777216 is opaque black as a packed ARGB int.
        this.skipView.setTextColor(-16777216);
        switch (n) {
            // Content fills the screen, so there is no logo bar; the content is pinned to the top
            // and the text bar to the bottom, and the text bar is added only for image content.
            case -3: {
                contentParams.addRule(10);
                layoutParams2.addRule(12);
                switch (n4) {
                    default: {
                        linearLayout.addView(this.imageView);
                        break;
                    }
                    case 2: {
                        linearLayout.addView(this.buildCardLayout());
                        break;
                    }
                    case 4: {
                        linearLayout.addView(this.closeView);
                        contentParams.addRule(14);
                        break;
                    }
                }
                this.rootLayout.addView(linearLayout, contentParams);
                if (n4 != 2 && n4 != 4) {
                    this.rootLayout.addView(linearLayout3, layoutParams2);
                    break;
                }
                break;
            }
            case -2:
            // Content stays at the top and the logo bar at the bottom; the text bar overlays the
            // content just above the logo bar (rule 2, above id 70004) when b is set, otherwise at
            // the very bottom.
            case -1: {
                contentParams.addRule(10);
                bottomParams.addRule(12);
                if (b) {
                    layoutParams2.addRule(2, linearLayout2.getId());
                }
                else {
                    layoutParams2.addRule(12);
                }
                switch (n4) {
                    default: {
                        linearLayout.addView(this.imageView);
                        break;
                    }
                    case 2: {
                        linearLayout.addView(this.buildCardLayout());
                        break;
                    }
                    case 4: {
                        linearLayout.addView(this.closeView);
                        contentParams.addRule(14);
                        break;
                    }
                }
                linearLayout2.addView(this.iconView);
                this.rootLayout.addView(linearLayout, contentParams);
                if (n4 != 2 && n4 != 4) {
                    this.rootLayout.addView(linearLayout3, layoutParams2);
                }
                this.rootLayout.addView(linearLayout2, bottomParams);
                break;
            }
            // Content and text bar are stacked in one vertical column aligned to the top, with the
            // logo bar at the bottom.
            case 1: {
                linearLayout.setGravity(48);
                contentParams.addRule(10);
                bottomParams.addRule(12);
                linearLayout.setOrientation(1);
                switch (n4) {
                    default: {
                        // Index -1 appends the image, so the text bar added next sits below it.
                        linearLayout.addView(this.imageView, -1);
                        linearLayout.addView(linearLayout3, layoutParams5);
                        break;
                    }
                    case 2: {
                        linearLayout.addView(this.buildCardLayout());
                        break;
                    }
                    case 4: {
                        linearLayout.addView(this.closeView);
                        contentParams.addRule(14);
                        break;
                    }
                }
                linearLayout2.addView(this.iconView);
                this.rootLayout.addView(linearLayout, contentParams);
                this.rootLayout.addView(linearLayout2, bottomParams);
                break;
            }
            // Same column as type 1, but gravity 17 centres the content in its space.
            case 2: {
                linearLayout.setGravity(17);
                contentParams.addRule(10);
                bottomParams.addRule(12);
                linearLayout.setOrientation(1);
                switch (n4) {
                    default: {
                        linearLayout.addView(this.imageView);
                        linearLayout.addView(linearLayout3, layoutParams5);
                        break;
                    }
                    case 2: {
                        linearLayout.addView(this.buildCardLayout());
                        break;
                    }
                    case 4: {
                        linearLayout.addView(this.closeView);
                        contentParams.addRule(14);
                        break;
                    }
                }
                linearLayout2.addView(this.iconView);
                this.rootLayout.addView(linearLayout, contentParams);
                this.rootLayout.addView(linearLayout2, bottomParams);
                break;
            }
            // The column is aligned to the bottom and sits above the logo bar when b is set;
            // without b it touches the bottom and no logo bar is added.
            case 3: {
                linearLayout.setGravity(80);
                if (b) {
                    contentParams.addRule(2, linearLayout2.getId());
                }
                else {
                    contentParams.addRule(12);
                }
                bottomParams.addRule(12);
                linearLayout.setOrientation(1);
                switch (n4) {
                    default: {
                        linearLayout.addView(this.imageView);
                        linearLayout.addView(linearLayout3, layoutParams5);
                        break;
                    }
                    case 2: {
                        linearLayout.addView(this.buildCardLayout());
                        break;
                    }
                    case 4: {
                        linearLayout.addView(this.closeView);
                        contentParams.addRule(14);
                        break;
                    }
                }
                linearLayout2.addView(this.iconView);
                this.rootLayout.addView(linearLayout, contentParams);
                if (b) {
                    this.rootLayout.addView(linearLayout2, bottomParams);
                    break;
                }
                break;
            }
            // Content and logo bar are wrapped in one vertical column that is centred in the
            // parent (rule 13).
            case 4: {
                final LinearLayout linearLayout4 = new LinearLayout(context);
                final RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams8.addRule(13);
                linearLayout.setOrientation(1);
                switch (n4) {
                    default: {
                        linearLayout.addView(this.imageView);
                        linearLayout.addView(linearLayout3, layoutParams5);
                        break;
                    }
                    case 2: {
                        linearLayout.addView(this.buildCardLayout());
                        break;
                    }
                    case 4: {
                        linearLayout.addView(this.closeView);
                        linearLayout.setGravity(1);
                        break;
                    }
                }
                linearLayout2.addView(this.iconView);
                linearLayout4.addView(linearLayout);
                linearLayout4.addView(linearLayout2);
                linearLayout4.setOrientation(1);
                this.rootLayout.addView(linearLayout4, layoutParams8);
                break;
            }
            // Covers type 0 and any other unmatched value: only the logo bar is placed, at the
            // bottom.
            default: {
                linearLayout2.addView(this.iconView);
                bottomParams.addRule(12);
                this.rootLayout.addView(linearLayout2, bottomParams);
                break;
            }
        }
        // The web view is bound to the current ad on every rebuild, whatever content type was
        // chosen, and its clicks go through the tracker with the shared scheduler.
        this.closeView.bindAd(context, this.adsBean);
        this.closeView.setClickHandler(new AdClickTracker(this, context, this.adsBean, this.retAdBean, this.applyAdBean, this.scheduler));
        relativeLayout.addView(this.skipView, layoutParams4);
        // Touches on the skip button reach onTouch, which recognises id 70008.
        this.skipView.setOnTouchListener(this);
        // notify_type 1 shows the skip overlay, 2 adds it with the skip button hidden (8 is GONE),
        // 3 adds it empty, and any other value, including the default 0, adds no overlay. The
        // overlay is added last, so it is drawn above the content.
        switch (sharedPreferences.getInt("notify_type", 0)) {
            case 1: {
                this.rootLayout.addView(relativeLayout, layoutParams3);
                break;
            }
            case 2: {
                this.rootLayout.addView(relativeLayout, layoutParams3);
                this.skipView.setVisibility(8);
                break;
            }
            case 3: {
                relativeLayout.removeAllViews();
                this.rootLayout.addView(relativeLayout, layoutParams3);
                break;
            }
        }
        // Click listeners on the text bar and image are attached only when the ad has a non-empty
        // link, so ads without one get no click handling there.
        if (this.adsBean != null && this.adsBean.getAdLink() != null && this.adsBean.getAdLink().length() > 0) {
            linearLayout3.setOnTouchListener(this);
            if (this.imageView != null) {
                this.imageView.setOnTouchListener(this);
            }
        }
        return this.rootLayout;
    }
    
    // Title and, when present, the subtitle on a second line
    static String getTitleText(final SpreadAdView adView, final AdsBean adsBean) {
        // A title "A" with subtitle "B" gives "A\nB"; a null title becomes an empty string, and a
        // blank title is returned without the subtitle.
        String title = "";
        if (adsBean.getAdTitle() != null) {
            title = adsBean.getAdTitle();
        }
        if (title != null && title.trim().length() > 0 && adsBean.getAdSubTitle() != null && adsBean.getAdSubTitle().length() > 0) {
            return title + "\n" + adsBean.getAdSubTitle();
        }
        return title;
    }
    
    static void sendNotifyMessage(final SpreadAdView adView, final int arg1, final int arg2) {
        // Only arg2 values 1 to 3 are forwarded, as message code 5 carrying both arguments; any
        // other value is dropped.
        switch (arg2) {
            case 1:
            case 2:
            case 3: {
                final Message message = new Message();
                message.what = 5;
                message.arg1 = arg1;
                message.arg2 = arg2;
                adView.handler.sendMessage(message);
                break;
            }
        }
    }
    
    /**
     * Loads a bitmap for url, stores it in the cache under key and records the displayed size. The
     * click area from the ad, in per-mille of that size, is then converted to pixels. On success
     * it posts code 1, and when no bitmap is obtained it posts -1.
     */
    static void loadImage(final SpreadAdView adView, final Context context, final String url, final String key, final boolean scaleToWidth) {
        final int[] devSize = AdUtils.getScreenSize(context, true);
        Rect rect = new Rect();
        Bitmap bitmap = null;
        if (url != null) {
            bitmap = loadBitmap(context, url, scaleToWidth);
        }
        if (bitmap != null) {
            adView.bitmapCache.put(key, bitmap);
            // A scaled bitmap's own size bounds the click area; otherwise a screen-width box
            // five-sixths as tall is used, for example 1080x900 on a 1080-wide screen.
            if (scaleToWidth) {
                rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            else {
                rect = new Rect(0, 0, devSize[0], devSize[0] * 5 / 6);
            }
            adView.adWidth = bitmap.getWidth();
            adView.adHeight = bitmap.getHeight();
            if (scaleToWidth) {
                adView.applyAdBean.setAdWidth(adView.adWidth);
                adView.applyAdBean.setAdHeight(adView.adHeight);
            }
            else {
                adView.applyAdBean.setAdWidth(devSize[0]);
                adView.applyAdBean.setAdHeight(devSize[0] * 5 / 6);
            }
            try {
                if (adView.adsBean.getClickArea() != null) {
                    // click area is given as "(left,top,right,bottom)"
                    final String[] parts = adView.adsBean.getClickArea().replace("(", "").replace(")", "").split(",");
                    if (parts.length == 4) {
                        adView.clickRect = AdUtils.createRect(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // A malformed click area, such as a non-number or a field count other than four
                // inside the parentheses, clears the rectangle so the whole ad becomes clickable.
                adView.clickRect = null;
            }
            // Per-mille coordinates become pixels here; a null clickRect stays null.
            adView.clickRect = scaleRect(rect, adView.clickRect);
            adView.handler.sendEmptyMessage(1);
        }
        else {
            adView.handler.sendEmptyMessage(-1);
        }
    }
    
    static void setTitleText(final SpreadAdView adView, final String text) {
        // The title is set only when the title view is on screen and the text is not blank; ad
        // colours are applied only when both the text and the background colour are non-empty.
        if (adView.titleView != null && adView.titleView.isShown() && text != null && text.trim().length() > 0) {
            adView.titleView.setText(text);
            if (adView.adsBean.getTitleColor() != null && adView.adsBean.getTitleBgColor() != null && adView.adsBean.getTitleBgColor().length() != 0 && adView.adsBean.getTitleColor().length() != 0) {
                try {
                    adView.titleView.setTextColor(Color.parseColor(adView.adsBean.getTitleColor()));
                    if (adView.rootLayout.findViewById(70006) != null) {
                        adView.rootLayout.findViewById(70006).setBackgroundColor(Color.parseColor(adView.adsBean.getTitleBgColor()));
                    }
                }
                catch (Exception ex) {
                    // invalid colour strings are ignored
                }
            }
            else {
                if (adView.rootLayout.findViewById(70006) != null) {
                    // Without ad colours the text bar (id 70006) gets a light grey background and
                    // the title black text.
                    adView.rootLayout.findViewById(70006).setBackgroundColor(Color.parseColor("#dadada"));
                }
                adView.titleView.setTextColor(-16777216);
            }
        }
        else if (adView.rootLayout.findViewById(70006) != null && adView.logoDrawable != null) {
            // With no usable title, the text bar is hidden, but only once a logo drawable has been
            // set.
            adView.rootLayout.findViewById(70006).setVisibility(8);
        }
    }
    
    /**
     * Builds the card used for display type 2: a box of screen width by five-sixths of it. The top
     * strip is width * 140 / 600 high and holds the thumbnail (thumbView), the title and an
     * optional subtitle over a background image. Below it come the ad text and an action button.
     * On a 1080-wide screen the strip is 252 px, the body text 900 - 252 - 90 - 72 = 486 px, and
     * the button 432x120 with a 72 px bottom margin.
     */
    private LinearLayout buildCardLayout() {
        final int[] devSize = AdUtils.getScreenSize(this.getContext(), true);
        final LinearLayout linearLayout = new LinearLayout(this.getContext());
        final RelativeLayout relativeLayout = new RelativeLayout(this.getContext());
        final LinearLayout linearLayout2 = new LinearLayout(this.getContext());
        final LinearLayout linearLayout3 = new LinearLayout(this.getContext());
        final RelativeLayout relativeLayout2 = new RelativeLayout(this.getContext());
        final TextView textView = new TextView(this.getContext());
        final Button button = new Button(this.getContext());
        this.thumbView = new ImageView(this.getContext());
        final TextView textView2 = new TextView(this.getContext());
        final TextView textView3 = new TextView(this.getContext());
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(devSize[0], devSize[0] * 5 / 6);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, devSize[0] * 140 / 600);
        // width / 10 * 9 is computed in integers, so 1080 gives 972 and 1000 gives 900.
        final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(devSize[0] / 10 * 9, -1);
        layoutParams3.addRule(13);
        final LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(devSize[0] / 8, devSize[0] / 8);
        final LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(devSize[0] / 3 * 2 - devSize[0] / 20, -1);
        layoutParams5.leftMargin = devSize[0] / 36;
        final LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, -2);
        final LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-1, -2);
        final LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(devSize[0] / 10 * 9, -1);
        layoutParams8.gravity = 1;
        final RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(-1, devSize[0] * 5 / 6 - devSize[0] * 140 / 600 - devSize[0] / 12 - devSize[0] / 15);
        final RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(devSize[0] / 5 * 2, devSize[0] / 9);
        layoutParams10.addRule(12);
        layoutParams10.addRule(14);
        layoutParams10.bottomMargin = devSize[0] / 15;
        linearLayout.setId(20001);
        button.setId(20005);
        button.setOnTouchListener(this);
        linearLayout.setOrientation(1);
        linearLayout2.setOrientation(0);
        linearLayout3.setOrientation(1);
        linearLayout3.setGravity(16);
        linearLayout2.setGravity(16);
        linearLayout3.addView(textView2, layoutParams6);
        // The subtitle view is always created but added only when the ad has a non-empty subtitle.
        if (this.adsBean.getAdSubTitle() != null && this.adsBean.getAdSubTitle().length() > 0) {
            linearLayout3.addView(textView3, layoutParams7);
        }
        linearLayout2.addView(this.thumbView, layoutParams4);
        linearLayout2.addView(linearLayout3, layoutParams5);
        relativeLayout.addView(linearLayout2, layoutParams3);
        relativeLayout2.addView(textView, layoutParams9);
        relativeLayout2.addView(button, layoutParams10);
        linearLayout.addView(relativeLayout, layoutParams2);
        linearLayout.addView(relativeLayout2, layoutParams8);
        linearLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundDrawable(new BitmapDrawable(this.getClass().getResourceAsStream("/assets/mixed_bg.jpg")));
        // The smaller text sizes apply only when the density is exactly 1.5; every other density
        // gets the larger set.
        if (AdUtils.getDensity((Activity)this.getContext()) == 1.5) {
            textView2.setTextSize(2, 18.0f);
            textView3.setTextSize(2, 14.0f);
            textView.setTextSize(2, 14.0f);
            button.setTextSize(2, 16.0f);
        }
        else {
            textView2.setTextSize(2, 22.0f);
            textView3.setTextSize(2, 16.0f);
            textView.setTextSize(2, 16.0f);
            button.setTextSize(2, 20.0f);
        }
        textView2.setMaxLines(1);
        textView3.setMaxLines(1);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView3.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(16);
        textView2.setTextColor(-1);
        textView3.setTextColor(-1);
        button.setTextColor(-1);
        textView.setTextColor(Color.parseColor("#3e3d3d"));
        linearLayout.setBackgroundColor(Color.parseColor("#ebe8e5"));
        textView2.setText(this.adsBean.getAdTitle());
        if (this.adsBean.getAdSubTitle() != null && this.adsBean.getAdSubTitle().length() > 0) {
            textView3.setText(this.adsBean.getAdSubTitle());
        }
        textView.setText(this.adsBean.getAdText());
        // Action type 2 gets its own button label; type 1 and every other value share the same
        // label.
        switch (this.adsBean.getActionType()) {
            case 1: {
                button.setText("\u514d\u8d39\u67e5\u770b");
                break;
            }
            case 2: {
                button.setText("\u514d\u8d39\u4e0b\u8f7d");
                break;
            }
            default: {
                button.setText("\u514d\u8d39\u67e5\u770b");
                break;
            }
        }
        button.setBackgroundDrawable(AdUtils.getButtonDrawable(this.getContext(), "#2c91a6"));
        // The reported ad size becomes the card's size rather than a bitmap size.
        this.applyAdBean.setAdWidth(layoutParams.width);
        this.applyAdBean.setAdHeight(layoutParams.height);
        // The card and its button both send touches to onTouch, where they are treated as ad
        // clicks.
        linearLayout.setOnTouchListener(this);
        return linearLayout;
    }
    
    static void showLogo(final SpreadAdView adView) {
        // Logo type 2 hides the whole logo bar (id 70004); any other type puts the logo drawable
        // behind the icon (id 70002). Both need the drawable to be set already.
        if (adView.adsBean.getLogoType().intValue() == 2) {
            if (adView.rootLayout.findViewById(70004) != null && adView.logoDrawable != null) {
                adView.rootLayout.findViewById(70004).setVisibility(8);
            }
        }
        else if (adView.rootLayout.findViewById(70002) != null && adView.logoDrawable != null) {
            adView.rootLayout.findViewById(70002).setBackgroundDrawable(adView.logoDrawable);
        }
    }
    
    /**
     * For HTML ads, sets the displayed size to the server's width and height times the density
     * (for example 320x50 at density 3 gives 960x150). It scales the per-mille click area to that
     * size and posts code 4. Without HTML content it posts -1.
     */
    static void prepareContentRect(final SpreadAdView adView) {
        final String content = adView.adsBean.getHtmlContent();
        if (content != null && content.length() > 0) {
            Rect rect = null;
            try {
                final double height = adView.adsBean.getAdHeight().intValue() * adView.density;
                final double width = adView.adsBean.getAdWidth().intValue() * adView.density;
                adView.adWidth = (int)width;
                adView.adHeight = (int)height;
                rect = new Rect(0, 0, (int)width, (int)height);
                if (adView.adsBean.getClickArea() != null) {
                    // click area is given as "(left,top,right,bottom)"
                    final String[] parts = adView.adsBean.getClickArea().replace("(", "").replace(")", "").split(",");
                    if (parts.length == 4) {
                        adView.clickRect = AdUtils.createRect(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                adView.clickRect = null;
            }
            adView.clickRect = scaleRect(rect, adView.clickRect);
            adView.handler.sendEmptyMessage(4);
        }
        else {
            adView.handler.sendEmptyMessage(-1);
        }
    }
    
    public final RelativeLayout getRootLayout() {
        return this.rootLayout;
    }
    
    /**
     * A null drawable is ignored, which keeps any earlier logo; iconView must already exist, which
     * buildLayout in the constructor ensures.
     */
    public final void setLogoDrawable(final Drawable logoDrawable) {
        if (logoDrawable != null) {
            this.logoDrawable = logoDrawable;
            this.iconView.setImageDrawable(logoDrawable);
        }
    }
    
    public final void applySkipBackground() {
        final int[] devSize = AdUtils.getScreenSize(this.getContext(), true);
        // ARGB colour with alpha 0x77, so the grey background is partly transparent.
        final int color = Color.parseColor("#779a9a9a");
        // Eight values give an x and a y radius for each of the four corners, all a screen width /
        // 8.
        final float[] radii = { devSize[0] / 8, devSize[0] / 8, devSize[0] / 8, devSize[0] / 8, devSize[0] / 8, devSize[0] / 8, devSize[0] / 8, devSize[0] / 8 };
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(radii);
        this.skipView.setBackgroundDrawable(gradientDrawable);
    }
    
    public final void sendCloseMessage() {
        // Posts the same code 6 that a tap on the skip button posts.
        this.handler.sendEmptyMessage(6);
    }
    
    /**
     * Returns whether the ad has an image URL to load; display type 2 accepts either an icon URL
     * or an image URL, others need an image URL, and blank or whitespace-only URLs count as
     * missing. obj is not read.
     */
    @Override
    public boolean createBitmap(final Object obj) {
        boolean hasImage = true;
        switch (this.adsBean.getDisplayType()) {
            case 2: {
                if (this.adsBean.getIconUrl() == null || this.adsBean.getIconUrl().trim().equals("")) {
                    if (this.adsBean.getImageUrl() == null || this.adsBean.getImageUrl().trim().equals("")) {
                        hasImage = false;
                        break;
                    }
                    break;
                }
                break;
            }
            default: {
                if (this.adsBean.getImageUrl() == null || this.adsBean.getImageUrl().trim().equals("")) {
                    hasImage = false;
                    break;
                }
                break;
            }
        }
        return hasImage;
    }
    
    @Override
    public void handlerMsgs(final Message message) {
        switch (message.what) {
            case 0: {
                // Only display types 2, 4 and 5 start loading the ad's resource URL on the
                // scheduler.
                switch (this.adsBean.getDisplayType()) {
                    case 2:
                    case 4:
                    case 5: {
                        if (this.scheduler == null || this.scheduler.isTerminated()) {
                            this.scheduler = Executors.newScheduledThreadPool(1);
                        }
                        this.scheduler.execute(new SpreadLoadTask(this, this.context, this.adsBean.getResourceUrl()));
                        break;
                    }
                }
                break;
            }
            case 1: {
                try {
                    // A null message object is replaced by an empty string before it is compared.
                    if (message.obj == null) {
                        message.obj = "";
                    }
                    String.valueOf(message.obj).equals("");
                }
                catch (Exception ex) {}
                finally {
                    // Because it is in finally, code -1 is posted after every code-1 message,
                    // whatever happens in the try block.
                    this.handler.sendEmptyMessage(-1);
                }
                break;
            }
        }
    }
    
    /**
     * The OnAdListener callbacks below have empty bodies, so events delivered to this view as a
     * listener have no effect.
     */
    @Override
    public void onAdClicked(final KyAdBaseView adView) {
    }
    
    @Override
    public void onAdClose(final KyAdBaseView adView) {
    }
    
    @Override
    public void onAdClosedByUser(final KyAdBaseView adView) {
    }
    
    @Override
    public void onAdNotifyCustomCallback(final ViewGroup viewGroup, final int arg1, final int arg2) {
    }
    
    @Override
    public void onConnectFailed(final KyAdBaseView adView, final String errorDescription) {
    }
    
    @Override
    public void onReceivedAd(final KyAdBaseView adView) {
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Actions other than a finger lift return true, so the view keeps receiving the gesture
        // until ACTION_UP (1).
        boolean consumed = true;
        switch (motionEvent.getAction()) {
            case 1: {
                switch (view.getId()) {
                    case 70008: {
                        // A lift on the skip button posts code 6 and returns false.
                        this.handler.sendEmptyMessage(6);
                        consumed = false;
                        break;
                    }
                    default: {
                        // without a click area the whole ad counts; with one, only touches inside it
                        // or on the text bar count as clicks
                        if (this.clickRect != null && !this.clickRect.contains((int)motionEvent.getX(), (int)motionEvent.getY()) && view.getId() != 70006) {
                            consumed = false;
                            break;
                        }
                        // When the base class refuses the click, the method returns false without
                        // reporting anything.
                        consumed = KyAdBaseView.checkClickPermission(this.context);
                        if (!consumed) {
                            break;
                        }
                        if (this.spreadAdListener != null) {
                            this.spreadAdListener.onAdClicked(this);
                        }
                        if (view.getId() == 70006) {
                            // Touches on the text bar are reported at (-1, -1) in place of their
                            // real coordinates.
                            motionEvent.setLocation(-1.0f, -1.0f);
                        }
                        reportClick(motionEvent, this.applyAdBean, this.adsBean, this.retAdBean, this.scheduler);
                        switch (this.adsBean.getActionType()) {
                            default: {
                                // Every action type except 2 opens the ad link in AdviewWebView
                                // with request code 1, calls reportImpression, and removes any
                                // queued messages with codes 0 to 3.
                                final Intent intent = new Intent(this.context, AdviewWebView.class);
                                final Bundle extras = new Bundle();
                                extras.putString("adviewurl", this.adsBean.getAdLink());
                                intent.putExtras(extras);
                                ((Activity)this.context).startActivityForResult(intent, 1);
                                reportImpression(this.adsBean, this.retAdBean, this.applyAdBean, this.scheduler);
                                this.handler.removeMessages(0);
                                this.handler.removeMessages(1);
                                this.handler.removeMessages(3);
                                this.handler.removeMessages(2);
                                break;
                            }
                            case 2: {
                                // Action type 2 starts the download service with the link and the
                                // package, icon and app name from the ad.
                                final Intent intent2 = new Intent(this.context, DownloadService.class);
                                intent2.putExtra("adview_url", this.adsBean.getAdLink());
                                intent2.putExtra("package", this.adsBean.getApkPackage());
                                intent2.putExtra("appicon", this.adsBean.getApkIcon());
                                intent2.putExtra("appname", this.adsBean.getApkName());
                                this.context.startService(intent2);
                                break;
                            }
                        }
                        // A handled click also returns false.
                        consumed = false;
                        break;
                    }
                }
                break;
            }
        }
        return consumed;
    }
}
