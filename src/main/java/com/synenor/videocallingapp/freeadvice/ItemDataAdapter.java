/*
 * Builds each list row from an ItemData by inflating the row layout or reusing a recycled row. It
 * then paints the background in the entry's colour, sets the title and has Picasso load the icon
 * from the app's assets.
 */
package com.synenor.videocallingapp.freeadvice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Rows of the entry list: the entry's icon and title on the entry's colour.
 */
public class ItemDataAdapter extends ArrayAdapter<ItemData> {

	private int layoutResourceId;

	public ItemDataAdapter(Context context, int layoutResourceId, ItemData[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row already holds the layout, so only a fresh one is inflated; attachToRoot
		// is false because the list attaches it.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}

		ItemData item = getItem(position);
		// Color.parseColor throws IllegalArgumentException on a malformed colour string.
		row.setBackgroundColor(Color.parseColor(item.getColor()));
		((TextView) row.findViewById(R.id.txtTitle)).setText(item.getTitle());
		Picasso.with(getContext()).load("file:///android_asset/landingPage/img/" + item.getIcon()).into((ImageView) row.findViewById(R.id.imgIcon));
		return row;
	}
}
