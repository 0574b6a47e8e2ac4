package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: a request
 * with nothing in it.
 */
public final class AdRequest {

	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdRequest() {
	}

	public static final class Builder {

		/**
		 * Builder takes no settings here, unlike the SDK's.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
