package com.kyview;

/**
 * Stand-in for the AdView SDK's ad settings (no ad service here). AdInstlManager reads the
 * interstitial's switcher mode; the project's InterstitialAdView sizes the ad itself.
 */
public class AdViewTargeting {
	public enum InstlSwitcher {
		/** The interstitial shows a close button. */
		CANCLOSED
	}

	private static InstlSwitcher instlSwitcherMode;

	public static void setInstlSwitcherMode(InstlSwitcher mode) {
		instlSwitcherMode = mode;
	}

	public static InstlSwitcher getInstlSwitcherMode() {
		return instlSwitcherMode;
	}

	/** Taken for the app's call; the ad view sizes the interstitial to the screen. */
	public static void setAdWidthHeight(int width, int height) {
	}

	/** Taken for the app's call; the stand-in serves every region alike. */
	public static void setAdChinaView(int chinaView) {
	}
}
