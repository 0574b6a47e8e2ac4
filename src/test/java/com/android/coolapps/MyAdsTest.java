/*
 * Robolectric tests of MyAds, a web view that loads my_ads_url behind a progress dialog. Instead
 * of loading pages, the tests call the WebViewClient's callbacks directly. They then check where
 * the screen goes: MainActivity on close, on an early error or on an unsupported link, or an
 * outside app for non-web links.
 */
package com.android.coolapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synenor.videocallingapp.freeadvice.MainActivity;
import com.synenor.videocallingapp.freeadvice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyAdsTest {

	private MyAds ads;
	private WebView web;
	private WebViewClient client;

	@Before
	public void setUp() {
		// Static: it outlives MyAds, and so a test.
		ReflectionHelpers.setStaticField(MyAds.class, "initialLoadFinished", false);
		ads = Robolectric.buildActivity(MyAds.class).setup().get();
		web = (WebView) ads.findViewById(R.id.adWebView);
		client = shadowOf(web).getWebViewClient();
	}

	/**
	 * getNextStartedActivity removes the intent it returns from the queue, so each call checks a
	 * new start.
	 */
	private void assertMainActivityOpened() {
		assertTrue(ads.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loadsThePageWithProgressAndCloseOpensMainActivity() {
		assertEquals(ads.getString(R.string.my_ads_url), shadowOf(web).getLastLoadedUrl());
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("Loading...", shadowOf(progress).getMessage().toString());
		client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		// Runs whatever the finished page queued on the main looper before the dialog's state is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());

		((ViewGroup) web.getParent()).getChildAt(1).performClick();
		assertMainActivityOpened();
	}

	@Test
	public void onlyAnErrorBeforeTheFirstPageLeaves() {
		// Once any page has finished, the static flag is set and a later error must leave the
		// screen open.
		client.onPageFinished(web, "file:///android_asset/myads.html");
		client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "later", "http://example.com/");
		assertFalse(ads.isFinishing());

		// Clearing the flag again makes the next error count as one arriving before any page
		// finished, which hides the web view and leaves.
		ReflectionHelpers.setStaticField(MyAds.class, "initialLoadFinished", false);
		client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "first", "http://example.com/");
		assertEquals(View.INVISIBLE, web.getVisibility());
		assertMainActivityOpened();
	}

	@Test
	public void linksWebStaysOtherIsHandedOn() {
		// false lets the web view load http links itself; true means the client handled the URL.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://example.com/"));
		assertFalse(ads.isFinishing());

		String market = "market://search?q=pub:x";
		assertTrue(client.shouldOverrideUrlLoading(web, market));
		Intent view = shadowOf(ads).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(market, view.getDataString());
		assertTrue(ads.isFinishing());
	}

	@Test
	public void unsupportedLinkToastsAndOpensMainActivity() {
		// With activity checking on, a start that no activity resolves throws
		// ActivityNotFoundException; in that case the test expects a toast and MainActivity.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(web, "market://search?q=pub:x"));
		assertEquals("Not supported on your device.", ShadowToast.getTextOfLatestToast());
		assertMainActivityOpened();
	}
}
