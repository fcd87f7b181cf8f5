/*
 * Adapts a list of Item objects to a grid. Each cell is the given layout, inflated once and then
 * recycled, and its item_image view is set to that item's bitmap.
 */
package com.tortalia.Good_Afternoon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Fills one row_grid tile with each item's image. */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled cell already has the layout, so only the first cells on screen are inflated;
		// passing false keeps the grid, not the parent, in charge of attaching the row.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(getItem(position).image);
		return row;
	}
}
