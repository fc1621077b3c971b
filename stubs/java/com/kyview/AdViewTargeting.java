package com.kyview;

/**
 * Stand-in for the AdView SDK's ad settings (no ad service here): the app's calls are taken; the
 * project's InterstitialAdView sizes the ad itself and always shows its close button.
 */
public class AdViewTargeting {
	public enum InstlSwitcher {
		/** The interstitial shows a close button. */
		CANCLOSED
	}

	/** Taken for the app's call; the interstitial always shows its close button. */
	public static void setInstlSwitcherMode(InstlSwitcher mode) {
	}

	/** Taken for the app's call; the ad view sizes the interstitial to the screen. */
	public static void setAdWidthHeight(int width, int height) {
	}

	/** Taken for the app's call; the stand-in serves every region alike. */
	public static void setAdChinaView(int chinaView) {
	}
}
