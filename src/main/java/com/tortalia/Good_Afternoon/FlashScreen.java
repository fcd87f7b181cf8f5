/*
 * Runs first: the splash is its whole content view, and a task posted to the main thread 2000 ms
 * later starts DashBoardActivity and finishes this activity. The interstitial that it creates and
 * starts loading meanwhile is kept in a static field, so it outlives this screen; each new
 * FlashScreen replaces it.
 */
package com.tortalia.Good_Afternoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** The start: loads the shared interstitial, shows a splash, then opens the dashboard. */
public class FlashScreen extends Activity {
	public static InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView splash = new TextView(this);
		splash.setText(R.string.app_name);
		splash.setTextSize(32);
		splash.setGravity(Gravity.CENTER);
		setContentView(splash);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getSharedPreferences("adids", MODE_PRIVATE).getString("ad_i", ""));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(FlashScreen.this, DashBoardActivity.class));
				// Finishing keeps the splash out of the back stack, so back from the dashboard
				// does not return here.
				finish();
			}
		}, 2000);
	}
}
