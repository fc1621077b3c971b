package com.jalnotra.listener;

/**
 * The listener an app may register with the interstitial or the spread ad. The views only hold
 * it and drop it when the ad closes.
 */
public interface AdInstlListener {
}
