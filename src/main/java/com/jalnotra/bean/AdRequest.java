/*
 * A mutable holder for the request's fields, with no checks and no derived values. Each field is
 * private and reached through a getter, a setter or both, so an unset string reads as null and an
 * unset number as zero or false.
 */
package com.jalnotra.bean;

/**
 * An ad request: what the device, the app and the ad slot tell the ad server. The views send it as
 * form fields; reports and the MD5 token read it too.
 */
public class AdRequest {
	/**
	 * The click and impression reports send this as aid, and it is the first of the four strings
	 * that the MD5 token concatenates.
	 */
	private String appId;
	private String appName;
	/**
	 * The token's second input, after appId.
	 */
	private String bundleId;
	private String appVersion;
	private String sdkVersion;
	/**
	 * The token's third input. The token joins its inputs with no separator, so changing any one
	 * of them changes the hash.
	 */
	private String deviceId;
	private String androidId;
	private String advertisingId;
	private String userAgent;
	/**
	 * Only stored here; nothing in this class derives it from the other fields.
	 */
	private String token;
	/**
	 * The token's last input, taken as text, so its format affects the hash as much as its value
	 * does.
	 */
	private String requestTime;
	/**
	 * time and uuid have getters but no setters, so within this class they stay null.
	 */
	private String time;
	private String uuid;
	/**
	 * requestType and instlType, like useLocation below, can be set but not read back through this
	 * class.
	 */
	private int requestType;
	private int instlType;
	private int serviceType;
	private int system;
	private int sdkType;
	private int testMode;
	private int adCount;
	private int source;
	private boolean useLocation;
	private String osVersion;
	private String deviceType;
	private String deviceBrand;
	private String netType;
	private int orientation;
	/**
	 * Both are strings. AdUtils.getLocation returns longitude at index 0 and latitude at index 1,
	 * which is the reverse of the order of these fields.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Every report sends adWidth and adHeight as w and h.
	 */
	private int adWidth;
	private int adHeight;
	private String adSize;
	private String resolution;
	/**
	 * A double, matching the view's density field, which the view fills from
	 * DisplayMetrics.density.
	 */
	private double density;
	private int html5;

	public String getAppId() { return appId; }
	public void setAppId(String appId) { this.appId = appId; }
	public String getAppName() { return appName; }
	public void setAppName(String appName) { this.appName = appName; }
	public String getBundleId() { return bundleId; }
	public void setBundleId(String bundleId) { this.bundleId = bundleId; }
	public String getAppVersion() { return appVersion; }
	public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
	public String getSdkVersion() { return sdkVersion; }
	public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
	public String getDeviceId() { return deviceId; }
	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
	public String getAndroidId() { return androidId; }
	public void setAndroidId(String androidId) { this.androidId = androidId; }
	public String getAdvertisingId() { return advertisingId; }
	public void setAdvertisingId(String advertisingId) { this.advertisingId = advertisingId; }
	public String getUserAgent() { return userAgent; }
	public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public String getRequestTime() { return requestTime; }
	public void setRequestTime(String requestTime) { this.requestTime = requestTime; }
	public String getTime() { return time; }
	public String getUuid() { return uuid; }
	public void setRequestType(int requestType) { this.requestType = requestType; }
	public void setInstlType(int instlType) { this.instlType = instlType; }
	public int getServiceType() { return serviceType; }
	public void setServiceType(int serviceType) { this.serviceType = serviceType; }
	public int getSystem() { return system; }
	public void setSystem(int system) { this.system = system; }
	public int getSdkType() { return sdkType; }
	public void setSdkType(int sdkType) { this.sdkType = sdkType; }
	public int getTestMode() { return testMode; }
	public void setTestMode(int testMode) { this.testMode = testMode; }
	public int getAdCount() { return adCount; }
	public void setAdCount(int adCount) { this.adCount = adCount; }
	public int getSource() { return source; }
	public void setSource(int source) { this.source = source; }
	public void setUseLocation(boolean useLocation) { this.useLocation = useLocation; }
	public String getOsVersion() { return osVersion; }
	public void setOsVersion(String osVersion) { this.osVersion = osVersion; }
	public String getDeviceType() { return deviceType; }
	public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
	public String getDeviceBrand() { return deviceBrand; }
	public void setDeviceBrand(String deviceBrand) { this.deviceBrand = deviceBrand; }
	public String getNetType() { return netType; }
	public void setNetType(String netType) { this.netType = netType; }
	public int getOrientation() { return orientation; }
	public void setOrientation(int orientation) { this.orientation = orientation; }
	public String getLatitude() { return latitude; }
	public void setLatitude(String latitude) { this.latitude = latitude; }
	public String getLongitude() { return longitude; }
	public void setLongitude(String longitude) { this.longitude = longitude; }
	public int getAdWidth() { return adWidth; }
	public void setAdWidth(int adWidth) { this.adWidth = adWidth; }
	public int getAdHeight() { return adHeight; }
	public void setAdHeight(int adHeight) { this.adHeight = adHeight; }
	public String getAdSize() { return adSize; }
	public void setAdSize(String adSize) { this.adSize = adSize; }
	public String getResolution() { return resolution; }
	public void setResolution(String resolution) { this.resolution = resolution; }
	public double getDensity() { return density; }
	public void setDensity(double density) { this.density = density; }
	public int getHtml5() { return html5; }
	public void setHtml5(int html5) { this.html5 = html5; }
}
