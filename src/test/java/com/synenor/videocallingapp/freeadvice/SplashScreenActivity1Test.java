/*
 * Robolectric tests of the launch screen. startApp finds the launcher activity, waits until its
 * banner shows and it finishes, then builds whatever activity it started. Online the app goes on
 * to MyAds and offline to MainActivity; a splash rotated and then destroyed before its timer
 * starts nothing. waitFor and setOffline are shared with the other test classes.
 */
package com.synenor.videocallingapp.freeadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import com.android.coolapps.MyAds;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does: the manifest's launcher activity, followed to the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivity1Test {

	/**
	 * Runs the main looper and the clock on until the condition holds, for work that other threads
	 * post to it (Picasso's dispatcher batches on a delay of the Android clock).
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Ten seconds of wall time; past that the assert fails with "timed out".
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// The real sleep gives background threads time to post; idleFor then moves the
			// looper's clock the same 50 ms and runs what is due.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	static void setOffline() {
		Application app = RuntimeEnvironment.getApplication();
		// With no active network, InternetConnectDetector answers false and InterstitialAd's load
		// fails with a network error.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private Activity startApp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's launcher entry, so the test follows whichever class that
		// entry names.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		long start = System.currentTimeMillis();
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		ImageView banner = splash.findViewById(R.id.imgBannerSp);
		waitFor(() -> banner.getDrawable() != null);
		waitFor(splash::isFinishing);
		// The splash must stay at least 2900 ms of wall time before it finishes.
		assertTrue(System.currentTimeMillis() - start >= 2900);
		Intent next = shadowOf(splash).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
	}

	@Test
	public void connectedStartOpensMyAds() throws Exception {
		assertEquals(MyAds.class, startApp().getClass());
	}

	@Test
	public void offlineStartOpensMainActivity() throws Exception {
		setOffline();
		assertEquals(MainActivity.class, startApp().getClass());
	}

	@Test
	public void rotatingThenLeavingBeforeTheTimerOpensNothing() throws Exception {
		ActivityController<SplashScreenActivity1> splash = Robolectric.buildActivity(SplashScreenActivity1.class).setup();
		splash.recreate();
		splash.pause().stop().destroy();
		// Waits past the roughly three-second splash delay that startApp checks, then looks for
		// any started activity.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
