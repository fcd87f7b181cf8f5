/*
 * Builds its screen in code instead of from a layout: a single ImageView that shows the big_image
 * drawable and fills the window.
 */
package com.tortalia.Good_Afternoon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows a big image. */
public class BigImageActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		image.setImageResource(R.drawable.big_image);
		setContentView(image);
	}
}
