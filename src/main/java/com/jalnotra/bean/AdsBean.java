package com.jalnotra.bean;

import org.json.JSONObject;

/**
 * The ad that the server chose, read from the "ad" object of its reply. The url fields hold a
 * comma-separated list of paths below the base url.
 */
public class AdsBean {
	private final JSONObject ad;

	public AdsBean(JSONObject ad) {
		this.ad = ad;
	}

	public String getAdId() { return ad.optString("adId", null); }
	public int getDisplayType() { return ad.optInt("displayType"); }
	public int getActionType() { return ad.optInt("actionType"); }
	public String getAdTitle() { return ad.optString("adTitle", null); }
	public String getAdSubTitle() { return ad.optString("adSubTitle", null); }
	public String getAdText() { return ad.optString("adText", null); }
	public String getAdLink() { return ad.optString("adLink", null); }
	public String getBaseUrl() { return ad.optString("baseUrl", ""); }
	public String getImageUrl() { return ad.optString("imageUrl", null); }
	public String getIconUrl() { return ad.optString("iconUrl", null); }
	public String getHtmlContent() { return ad.optString("htmlContent", null); }
	public Integer getAdWidth() { return ad.optInt("adWidth"); }
	public Integer getAdHeight() { return ad.optInt("adHeight"); }
	public int getCloseAnim() { return ad.optInt("closeAnim"); }
	public String getClickArea() { return ad.optString("clickArea", null); }
	public String getTitleColor() { return ad.optString("titleColor", null); }
	public String getTitleBgColor() { return ad.optString("titleBgColor", null); }
	public Integer getLogoType() { return ad.optInt("logoType"); }
	public String getApkPackage() { return ad.optString("apkPackage", null); }
	public String getApkIcon() { return ad.optString("apkIcon", null); }
	public String getApkName() { return ad.optString("apkName", null); }

	/**
	 * The full url of the picture the ad shows: the card's (type 2) icon, else its first image.
	 */
	public String getResourceUrl() {
		String urls = getDisplayType() == 2 && getIconUrl() != null && getIconUrl().trim().length() > 0
				? getIconUrl() : getImageUrl();
		return urls == null ? null : getBaseUrl() + urls.split(",")[0];
	}
}
