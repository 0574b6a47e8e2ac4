/*
 * Checks that SplashScreenActivity creates an interstitial for DATA_INADS_ID and, once its banner
 * shows, finishes into MainActivity. This must hold both when the ad loads and when the load fails
 * offline.
 */
package com.synenor.videocallingapp.freeadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	private void assertAdThenMainActivity() throws Exception {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		// Private fields read by reflection: the activity's ad and that ad's unit id.
		Object ad = ReflectionHelpers.getField(splash, "mInterstitialAd");
		assertEquals(AppConstant.DATA_INADS_ID, ReflectionHelpers.getField(ad, "adUnitId"));
		ImageView banner = splash.findViewById(R.id.imgBannerSp);
		// Online, InterstitialAd reports a load and then a close on show; offline, it reports
		// onAdFailedToLoad with ERROR_CODE_NETWORK_ERROR. Either way MainActivity must follow.
		SplashScreenActivity1Test.waitFor(() -> banner.getDrawable() != null && splash.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void adShownAndClosedOpensMainActivity() throws Exception {
		assertAdThenMainActivity();
	}

	@Test
	public void offlineFailedAdOpensMainActivity() throws Exception {
		SplashScreenActivity1Test.setOffline();
		assertAdThenMainActivity();
	}
}
