/*
 * A plain holder pairing a bitmap with a title string; the adapter reads the image field directly.
 */
package com.tortalia.Good_Afternoon;

import android.graphics.Bitmap;

/** One tile of the popup's grid: its image and the address that it opens. */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
