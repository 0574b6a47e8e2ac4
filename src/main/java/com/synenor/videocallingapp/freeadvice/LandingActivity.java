package com.synenor.videocallingapp.freeadvice;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Page of one entry, opened from MainActivity; the write-up and page image come from
 * AppConstant.Data_List at positionT minus one, the rest from the extras.
 */
public class LandingActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_landing);

		// positionT is the list row as a decimal string, counted from 1; a missing or non-numeric
		// extra makes parseInt throw.
		int position = Integer.parseInt(getIntent().getStringExtra("positionT"));
		// Row 1 maps to Data_List[0]; positionT 0 or beyond the array's length throws.
		ItemData item = AppConstant.Data_List[position - 1];

		((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("titleExtra"));
		((TextView) findViewById(R.id.txtAuth)).setText(getIntent().getStringExtra("nameAuth"));
		((TextView) findViewById(R.id.txtDesc)).setText(item.getDesc());
		((TextView) findViewById(R.id.txtLink)).setText(getIntent().getStringExtra("linkNameExtra"));

		Picasso.with(this).load("file:///android_asset/landingPage/img/" + item.getImage()).into((ImageView) findViewById(R.id.imgLanding));
	}
}
