package im.delight.apprater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stand-in for the AppRater class of the im.delight.apprater library, which no registry here
 * serves; written from its caller. show() asks the user to rate the app until the user has rated
 * or declined.
 */
public class AppRater {

	private static final String PREFS_NAME = "apprater";
	private static final String PREF_DONE = "done";

	private final Context mContext;

	public AppRater(Context context) {
		mContext = context;
	}

	/**
	 * Asks on every call until rated or declined; the library's AppRater also waits for a number
	 * of days and launches before asking.
	 */
	public void show() {
		final SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (prefs.getBoolean(PREF_DONE, false)) {
			return;
		}
		new AlertDialog.Builder(mContext)
				.setTitle("Rate this app")
				.setMessage("If you like this app, please rate it. Thank you!")
				.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(PREF_DONE, true).commit();
						try {
							mContext.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + mContext.getPackageName())));
						} catch (Exception e) {
						}
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(PREF_DONE, true).commit();
					}
				})
				.show();
	}
}
