/*
 * Robolectric tests of MainActivity's list screen: the header, entry and footer rows, the intent a
 * row click sends to LandingActivity, interstitials on return and the exit dialog on back. setUp
 * wraps the activity's own ad listener. Each test can then count closed interstitials while the
 * app still receives loads and closes.
 */
package com.synenor.videocallingapp.freeadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;
	private ListView list;
	/**
	 * Interstitials closed since setUp; InterstitialAd reports a close only for a show made while
	 * an ad was loaded.
	 */
	private int adsClosed;

	@Before
	public void setUp() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = (ListView) main.findViewById(R.id.listviewMy);
		// Counts the interstitials shown and closed, handing each event on to MainActivity's listener.
		final AdListener appListener = ReflectionHelpers.getField(main, "adListener");
		((InterstitialAd) ReflectionHelpers.getField(main, "interstitial")).setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				appListener.onAdLoaded();
			}

			@Override
			public void onAdClosed() {
				adsClosed++;
				appListener.onAdClosed();
			}
		});
	}

	/**
	 * The clicked position counts the header, so row 1 is the first entry; returns the intent
	 * MainActivity started for a result.
	 */
	static Intent openRow(MainActivity main, int row) {
		ListView list = (ListView) main.findViewById(R.id.listviewMy);
		list.performItemClick(null, row, 0);
		return shadowOf(main).getNextStartedActivityForResult().intent;
	}

	@Test
	public void listShowsHeaderEntriesFooterAndRatingPrompt() {
		assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
		ListAdapter adapter = list.getAdapter();
		// 12 rows: one header, the ten Data_List entries at positions 1 to 10, and one footer.
		assertEquals(12, adapter.getCount());
		assertEquals(main.getString(R.string.app_name), ((TextView) adapter.getView(0, null, list)).getText().toString());
		for (int i = 0; i < 10; i++) {
			TextView title = adapter.getView(i + 1, null, list).findViewById(R.id.txtTitle);
			assertEquals(AppConstant.Data_List[i].getTitle(), title.getText().toString());
		}
		assertEquals(main.getString(R.string.dev_name), ((TextView) adapter.getView(11, null, list)).getText().toString());
		// AppRater's dialog shows until its preferences record a rating or a refusal; each test
		// starts with empty preferences.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void rowOpensLandingActivityWithItsEntry() {
		list.performItemClick(null, 1, 0);
		IntentForResult first = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(LandingActivity.class.getName(), first.intent.getComponent().getClassName());
		// Row 1 gives request code 1 and positionT "1", which LandingActivity maps to
		// Data_List[0].
		assertEquals(1, first.requestCode);
		assertEquals("1", first.intent.getStringExtra("positionT"));
		assertEquals("WhatsApp Messenger", first.intent.getStringExtra("titleExtra"));
		assertEquals("Tomen", first.intent.getStringExtra("nameAuth"));
		assertEquals(AppConstant.Data_List[0].getLink(), first.intent.getStringExtra("linkNameExtra"));

		// Row 10 is the last entry, just before the footer at 11.
		Intent last = openRow(main, 10);
		assertEquals("10", last.getStringExtra("positionT"));
		assertEquals("Messenger", last.getStringExtra("titleExtra"));
	}

	@Test
	public void returnsAskForAnInterstitialOnEvenDraws() {
		Intent landing = openRow(main, 1);
		for (final int draw : new int[] {0, 1, 2, 3, 4}) {
			// A Random whose nextInt returns the draw whatever the bound, fixing the choice for
			// this return.
			ReflectionHelpers.setField(main, "mRand", new Random() {
				@Override
				public int nextInt(int bound) {
					return draw;
				}
			});
			shadowOf(main).receiveResult(landing, Activity.RESULT_CANCELED, null);
			// Runs the ad loads posted on the main looper, so an ad shown on this draw can be
			// loaded again before the next.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Three of the five draws are even (0, 2 and 4), and each of those must end in one closed
		// interstitial.
		assertEquals(3, adsClosed);
	}

	private AlertDialog pressBack() {
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals("Do you really want to exit the App?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backKeyDialogButtons() {
		AlertDialog dialog = pressBack();
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		// The positive button keeps the app open and shows the loaded interstitial once.
		assertEquals(1, adsClosed);

		dialog = pressBack();
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		Intent market = shadowOf(main).getNextStartedActivity();
		// Neutral searches the store for the developer named by dev_name.
		assertEquals("market://search?q=pub:" + main.getString(R.string.dev_name), market.getDataString());
		assertFalse(dialog.isShowing());

		// From here a start that no activity resolves throws, so the next neutral press must start
		// nothing and still close the dialog.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		dialog = pressBack();
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(dialog.isShowing());

		dialog = pressBack();
		// The negative button finishes MainActivity.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(main.isFinishing());
	}
}
