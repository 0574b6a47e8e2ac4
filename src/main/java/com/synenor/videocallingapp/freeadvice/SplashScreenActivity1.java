/*
 * Shows the same splash banner and, after a fixed delay, opens MyAds when InternetConnectDetector
 * reports a connection, or MainActivity otherwise. The navigation runs from a one-shot Timer that
 * onDestroy cancels.
 */
package com.synenor.videocallingapp.freeadvice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.android.coolapps.MyAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity1 extends Activity {
	/**
	 * Delay in milliseconds before the Timer task runs: 3000 ms, three seconds.
	 */
	private static final int WAIT_TIME = 3000;
	private Timer waitTimer;

	private InterstitialAd mInterstitialAd; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// A fresh Timer is created per onCreate and cancelled in onDestroy; its task fires once and
		// runs the navigation on the UI thread, because Timer tasks run on a background thread.
		waitTimer = new Timer();
		waitTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				SplashScreenActivity1.this.runOnUiThread(new Runnable() {
					public void run() {
						// The check runs when the timer fires, not at launch, so it reflects
						// connectivity three seconds in.
						if (InternetConnectDetector.isConnectingToInternet(SplashScreenActivity1.this)) {
							startMyAds();
						} else { 
							startMainActivity();
						}
					}
				});
			}
		}, WAIT_TIME);
		
		Picasso.with(this).load("file:///android_asset/landingPage/img/banner.jpg").into((ImageView)findViewById(R.id.imgBannerSp));
	}

	@Override
	protected void onDestroy() {
		// Cancelling drops the task if it has not yet fired, so leaving the splash within three
		// seconds does not start another screen later.
		waitTimer.cancel();
		super.onDestroy();
	}
	
	private void startMyAds() {
		Intent intent = new Intent(this, MyAds.class);
		startActivity(intent);
		// Both navigation helpers finish the splash after starting the next screen, which keeps it
		// out of the back stack.
		finish();
	}

	private void startMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	private AdListener adListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			// As in SplashScreenActivity, the ad is shown as soon as it loads, and closing it or
			// failing to load leads to MainActivity.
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
		mInterstitialAd = new InterstitialAd(SplashScreenActivity1.this);
		mInterstitialAd.setAdUnitId(AppConstant.DATA_INADS_ID);
		mInterstitialAd.setAdListener(adListener);
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
}
