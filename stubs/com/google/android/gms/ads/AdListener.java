package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener, which no registry here serves: the
 * callbacks that the app overrides, empty.
 */
public abstract class AdListener {

	/**
	 * Only these three callbacks; the SDK's AdListener has more, such as onAdOpened.
	 */
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
