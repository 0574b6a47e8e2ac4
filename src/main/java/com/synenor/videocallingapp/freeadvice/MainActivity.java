/*
 * Lists the fixed ItemData entries between a header and a footer, opens LandingActivity for a
 * tapped entry, and sometimes loads an interstitial when that screen returns. Loading and showing
 * are split: displayInterstitial only requests an ad, and the listener shows it as soon as
 * onAdLoaded fires.
 */
package com.synenor.videocallingapp.freeadvice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import im.delight.apprater.AppRater;
import im.delight.apprater.ShowMoreApp;

import java.util.Random;

public class MainActivity extends ActionBarActivity {


	ItemDataAdapter adapter;
	private ListView listView;

	private InterstitialAd interstitial;
	
	private Random mRand;


	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setTitle(getResources().getString(R.string.app_name));		
		setContentView(R.layout.activity_main);


		//show raterdialog
		AppRater apprater = new AppRater(this);
		apprater.show();

		mRand = new Random();
		// Prepare the Interstitial Ad
		interstitial = new InterstitialAd(MainActivity.this);
		// Insert the Ad Unit ID

		interstitial.setAdUnitId(AppConstant.DATA_INADS_ID);

		interstitial.setAdListener(adListener);

		adapter = new ItemDataAdapter(this, R.layout.item_list_custom1, AppConstant.Data_List);

		listView = (ListView) findViewById(R.id.listviewMy);

		View header = getLayoutInflater().inflate(R.layout.item_header, null); // inflate from XML
		View footer = getLayoutInflater().inflate(R.layout.item_footer, null); // inflate from XML

		// Add the header to your listView
		listView.addHeaderView(header, null, false);
		// Both views are added as non-selectable, so tapping them does not reach the click
		// listener.
		listView.addFooterView(footer, null, false);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// ListView positions count the header row, so subtracting it gives the array
				// index; with one header, the first entry is position 1, pos 0, itemNumber 1.
				int pos = position - listView.getHeaderViewsCount();
				
				int itemNumber = pos+1;

				Intent i = new Intent(MainActivity.this, LandingActivity.class);
				// The position is passed as a string, not an int.
				i.putExtra("positionT", ""+itemNumber);
				i.putExtra("titleExtra", adapter.getItem(pos).getTitle());
				i.putExtra("nameAuth", adapter.getItem(pos).getAuth());
				i.putExtra("linkNameExtra", adapter.getItem(pos).getLink());
				// itemNumber doubles as the request code; onActivityResult runs whatever result
				// comes back.
				startActivityForResult(i, itemNumber);
			}

		});
	}
	private AdListener adListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			// The null and isLoaded checks guard show, which needs a loaded ad.
			if(interstitial != null && interstitial.isLoaded()){
				interstitial.show();
			}
		}

		@Override
		public void onAdFailedToLoad(int i) {
			super.onAdFailedToLoad(i);
		}

		@Override
		public void onAdClosed() {
			super.onAdClosed();
		}
	};

	public void displayInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// nextInt(5) yields 0 to 4; 0, 2 and 4 pass, so about three returns in five trigger an ad
		// request.
		int randNumber = mRand.nextInt(5);
		if(randNumber%2==0) {
			displayInterstitial();
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void exitApp() {
		finish();
	}

	public void showInterstitialAd(){
		displayInterstitial();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back alone does not finish this activity; it opens the
		// ShowMoreApp dialog instead.
		new ShowMoreApp().showDialog(MainActivity.this);
	}
}
