/*
 * Follows a list row into LandingActivity and back. The landing screen must show the entry's
 * title, author, write-up and image, and turn its link into a URLSpan that opens a browser intent.
 * On back it must finish, and its result is handed to MainActivity.
 */
package com.synenor.videocallingapp.freeadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheEntryOfItsRowAndBackReturnsToTheList() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Row 3 carries positionT "3", so LandingActivity reads Data_List[3 - 1], the IMO entry.
		Intent intent = MainActivityTest.openRow(main, 3);
		final LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, intent).setup().get();

		ItemData imo = AppConstant.Data_List[2];
		assertEquals("IMO", text(landing, R.id.txtTitle));
		assertEquals("Tomen", text(landing, R.id.txtAuth));
		assertEquals(imo.getDesc(), text(landing, R.id.txtDesc));
		TextView link = (TextView) landing.findViewById(R.id.txtLink);
		// The link text must carry a URLSpan; if the text is shown plain, spans[0] fails with an
		// index error.
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
		assertEquals(imo.getLink(), spans[0].getURL());
		spans[0].onClick(link);
		Intent web = shadowOf(landing).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(imo.getLink(), web.getDataString());
		final ImageView image = (ImageView) landing.findViewById(R.id.imgLanding);
		// Picasso decodes off the main thread, so the drawable appears only after waitFor has run
		// the looper.
		SplashScreenActivity1Test.waitFor(() -> image.getDrawable() != null);

		landing.onBackPressed();
		assertTrue(landing.isFinishing());
		shadowOf(main).receiveResult(intent, shadowOf(landing).getResultCode(), null);
	}
}
