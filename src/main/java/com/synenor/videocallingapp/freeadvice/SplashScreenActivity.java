/*
 * Shows a splash banner while an interstitial loads, then moves to MainActivity. The ad is shown
 * as soon as it loads. MainActivity starts after the ad is closed, or at once if loading fails.
 */
package com.synenor.videocallingapp.freeadvice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.Timer;

public class SplashScreenActivity extends Activity {
	private static final int WAIT_TIME = 3000;
	private Timer waitTimer;
	private InterstitialAd mInterstitialAd; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		initInterstitialAd();

		// Picasso loads the banner from the app's assets folder into the splash image view.
		Picasso.with(this).load("file:///android_asset/landingPage/img/banner.jpg").into((ImageView)findViewById(R.id.imgBannerSp));
	}

	private void startMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		// finish removes the splash, so back from MainActivity does not return here.
		finish();
	}

	private AdListener adListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			// The null and isLoaded checks guard show, which needs a loaded ad.
			if(mInterstitialAd != null && mInterstitialAd.isLoaded()){
				mInterstitialAd.show();
			}
		}

		@Override
		public void onAdFailedToLoad(int i) {
			super.onAdFailedToLoad(i);

			startMainActivity();
		}

		@Override
		public void onAdClosed() {
			super.onAdClosed();
			startMainActivity();
		}
	};

	private void initInterstitialAd() {
		mInterstitialAd = new InterstitialAd(SplashScreenActivity.this);
		mInterstitialAd.setAdUnitId(AppConstant.DATA_INADS_ID);
		mInterstitialAd.setAdListener(adListener);
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
}
