/*
 * Shows a remote page, whose address comes from a string resource, in a WebView under a progress
 * dialog. The WebViewClient set in onCreate drives the flow. A finished page hides the dialog and
 * sets a flag. A load error before that flag sends the user to MainActivity, and non-web links go
 * to another app. The dialog is made lazily and only touched on the UI thread.
 */
package com.android.coolapps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.synenor.videocallingapp.freeadvice.MainActivity;
import com.synenor.videocallingapp.freeadvice.R;

public class MyAds extends Activity {
    private static final String TAG = "MyAds";

    private static final boolean DEBUG_LOG_ENABLED = false;

    /**
     * Static, so once any page finishes loading it stays true for the whole process, and later
     * MyAds instances no longer redirect on load errors.
     */
    private static boolean initialLoadFinished = false;

    private WebView webView;
    private ProgressDialog progress;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.myads);

        webView = (WebView) findViewById(R.id.adWebView);
        // Register a new WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
                initialLoadFinished = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Errors after the first finished page are ignored, so the user stays in the
                // WebView.
                if ( ! initialLoadFinished ) {
                    view.setVisibility(View.INVISIBLE);
                    hideProgress();
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // startMainActivity also finishes this activity, so back does not return to
                    // the hidden view.
                    startMainActivity();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web links are handed over to another app
                if ( ! url.startsWith("http") && ! url.startsWith("https") ) {
                    // Any URL not starting with "http", for example a mailto: link, is launched as
                    // an ACTION_VIEW intent and this activity closes.
                    try {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(webIntent);
                        finish();
                    } catch ( Exception e ) {
                        e.printStackTrace();
                        // Reached when no installed app handles the scheme or the intent cannot be
                        // started; the user is told and sent to MainActivity.
                        Toast.makeText(MyAds.this, "Not supported on your device.", Toast.LENGTH_SHORT).show();
                        startMainActivity();
                    }
                    // Returning true tells the WebView not to load the URL itself.
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Get the web view settings instance
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptEnabled(true);

        // Set Screen Size
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms out so the page width fits the screen on
        // first display.
        settings.setLoadWithOverviewMode(true);

        // Use builtin zoom controls
        settings.setBuiltInZoomControls(true);
        // Hide on-screen zoom controls
        settings.setDisplayZoomControls(false);

        // Get URL
        String adsUrl = getString(R.string.my_ads_url);

        // Load the ads page
        webView.loadUrl(adsUrl);

        // Called on the UI thread, so runOnUiThread shows the dialog at once, before any WebView
        // callback can dismiss it.
        showProgress();
    }

    /**
     * Returns screen width as a percentage of the WebView's measured width, e.g. 1080 / 540 * 100
     * = 200; before layout the measured width is 0, the double division gives infinity and the
     * cast yields Integer.MAX_VALUE.
     */
    private int getScale(){
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        double val = (double) width / webView.getMeasuredWidth();
        val = val * 100d;
        return (int) val;
    }

    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the dialog from staying attached to a window that is going
        // away.
        hideProgress();
    }

    private void hideProgress() {
        runOnUiThread(new Runnable() {
            public void run() {
                // progress is null until showProgress first runs, and dismiss is skipped when the
                // dialog is already hidden.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    private void showProgress() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (progress == null) {
                    progress = new ProgressDialog(MyAds.this);
                    progress.setMessage("Loading...");
                }
                progress.show();
            }
        });
    }

    /**
     * Takes a View so it can be wired as a click handler from a layout.
     */
    public void onClose(View v) {
        startMainActivity();
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
