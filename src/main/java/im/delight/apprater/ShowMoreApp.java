package im.delight.apprater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.synenor.videocallingapp.freeadvice.MainActivity;
import com.synenor.videocallingapp.freeadvice.R;

/**
 *
 * show dialog for more apps before exit
 */
public class ShowMoreApp {

	private static final String DEFAULT_TEXT_YES = "Yes";
	private static final String DEFAULT_TEXT_NO = "No";
	private static final String DEFAULT_TEXT_MORE_APPS = "More Apps";
	/**
	 * The %s is filled with the dev_name string resource, giving a Play Store search for that
	 * publisher.
	 */
	private static final String DEFAULT_TARGET_URI = "market://search?q=pub:%s";
	private static final String TEXT_MESSAGE = "Do you really want to exit the App?";

	/**
	 * Kept from the last showDialog call; each call replaces it, so listeners from an earlier
	 * dialog use the newer context.
	 */
	private Context mContext;

	public ShowMoreApp(){
		
	}

	/**
	 * Sets up the dialog elements and displays the dialog.
	 * 
	 * @param context
	 *            the current context (activity)
	 */
	public AlertDialog showDialog(final Context context) {
		mContext = context;

		// prepare an appropriate AlertDialog
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(context);
		exitDialog.setTitle(mContext.getString(R.string.app_name));
		exitDialog.setMessage(TEXT_MESSAGE);
		exitDialog.setIcon(R.drawable.ic_launcher);
		exitDialog.setNeutralButton(DEFAULT_TEXT_MORE_APPS, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					// try to open the Google Play Store app
					final Intent targetIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(String.format(DEFAULT_TARGET_URI, mContext.getString(R.string.dev_name))));
					mContext.startActivity(targetIntent);
				} catch (Exception e) {
				}

				// close the dialog after this action
				closeDialog(dialog);
			}
		});
		// Android 4.0 (API 14) moved the negative button to the left and the positive to the
		// right, so the roles are swapped here to keep "No" left and "Yes" right on every version;
		// the handlers must follow their labels, not the button type.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			exitDialog.setPositiveButton(DEFAULT_TEXT_YES, new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// close the dialog and exit the app
					closeDialog(dialog);
					// The context passed to showDialog must be a MainActivity, or this cast throws
					// ClassCastException when the button is pressed.
					MainActivity activity = (MainActivity) mContext;
					
					activity.exitApp();
				}
			});
			exitDialog.setNegativeButton(DEFAULT_TEXT_NO, new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// close the dialog
					closeDialog(dialog);
					MainActivity activity = (MainActivity) mContext;
					activity.showInterstitialAd();
				}
			});
		} else {
			exitDialog.setPositiveButton(DEFAULT_TEXT_NO, new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// close the dialog
					closeDialog(dialog);
					MainActivity activity = (MainActivity) mContext;
					activity.showInterstitialAd();
				}
			});
			exitDialog.setNegativeButton(DEFAULT_TEXT_YES, new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// close the dialog and exit the app
					closeDialog(dialog);
					MainActivity activity = (MainActivity) mContext;
					activity.exitApp();
				}
			});
		}
		// Returns the dialog already shown, so callers can keep it and dismiss it later.
		return exitDialog.show();
	}

	private void closeDialog(final DialogInterface dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
