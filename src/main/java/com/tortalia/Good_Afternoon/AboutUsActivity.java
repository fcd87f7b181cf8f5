/*
 * Builds its screen in code instead of from a layout: one TextView with 24-pixel padding on each
 * side, holding the about_text string.
 */
package com.tortalia.Good_Afternoon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the about text. */
public class AboutUsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(24, 24, 24, 24);
		text.setText(R.string.about_text);
		setContentView(text);
	}
}
