/*
 * Runs the dashboard screen. On creation it sets up the layout fonts, starts a one-time push
 * registration through RegistrationIntentService when Play Services is usable, and adds a smart
 * banner ad whose unit id is read from the private "adids" preferences. The images button opens
 * BigImageActivity. The messages button goes through the interstitial held in FlashScreen before
 * opening MessageInList. Both the back key and the back image open a popup with a grid of store
 * links, a rate-us button and an exit button. onResume and onPause pair the banner's resume and
 * pause with registering and unregistering the registration receiver, and onDestroy destroys the
 * banner.
 */
package com.tortalia.Good_Afternoon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DashBoardActivity extends Activity {
	/**
	 * Request code handed to the Play Services error dialog, so that the resolution result it
	 * produces can be matched to that dialog.
	 */
	protected static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	/**
	 * Log tag for this class, taken from its simple class name so it follows a rename.
	 */
	protected String TAG = DashBoardActivity.class.getSimpleName();
	/**
	 * Created in onCreate, registered in onResume for
	 * RegistrationIntentService.REGISTRATION_COMPLETE and unregistered in onPause, so it only
	 * listens while the screen is in the foreground.
	 */
	protected BroadcastReceiver mRegistrationBroadcastReceiver;
	/**
	 * Banner created in onCreate; onResume, onPause and onDestroy all call it directly.
	 */
	AdView mAdView;
	Button btnFblike;
	LinearLayout linear_box;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard);
		// Must be assigned before the registration check and the ad setup below, because both read
		// keys ("gcmstatus", "ad_b") from this private preferences file.
		shp = getSharedPreferences("adids",MODE_PRIVATE);
		btnFblike = (Button)findViewById(R.id.btnFBLike);
		btnFblike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = null;
				try {
					DashBoardActivity.this.getPackageManager()
							.getPackageInfo("com.facebook.katana", 0);
					intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("fb://page/" + getString(R.string.fb_page_id)));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				} catch (Exception e) {
					// Any failure in the lookup falls back to the page in a browser, using the
					// same page id resource.
					intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://facebook.com/"+ getString(R.string.fb_page_id)));
				}
				DashBoardActivity.this.startActivity(intent);
			}
		});
		mRegistrationBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {

				// Reads the flag from the default shared preferences, not from shp; a missing key
				// counts as false, so the failure message is logged whenever the flag was never
				// written.
				boolean sentToken = PreferenceManager
						.getDefaultSharedPreferences(context).getBoolean(
								"sentTokenToServer", false);
				if (sentToken) {

					Log.d(TAG, "GCM Registration token sent");
				} else {

					Log.d(TAG, "GCM registration fail");

				}
			}

		};
		// checkPlayServices may show an error dialog or finish the activity; in either case
		// registration is skipped here, and the rest of onCreate still runs.
		if (checkPlayServices()) {
			String gcmstatus = shp.getString("gcmstatus", "");
			// An empty or missing "gcmstatus" means registration was never started; the value is
			// set to "Register" right after the service is started, not when it succeeds, so later
			// launches skip this block.
			if (gcmstatus.equals("")) {
				Intent intent = new Intent(this,
						RegistrationIntentService.class);
				startService(intent);
				SharedPreferences.Editor ed = shp.edit();
				ed.putString("gcmstatus", "Register");
				// commit writes synchronously, so the flag is stored before onCreate continues.
				ed.commit();
			}
		}

		try {
			LinearLayout ll = (LinearLayout)findViewById(R.id.llads);
			mAdView = new AdView(this);
			// The ad unit id comes from the "ad_b" key of shp, which this class only reads and
			// never writes.
			mAdView.setAdUnitId(shp.getString("ad_b", ""));
			mAdView.setAdSize(AdSize.SMART_BANNER);
			ll.addView(mAdView);
			// ToastAdListener is given this activity as its context and receives the banner's ad
			// events.
			mAdView.setAdListener(new ToastAdListener(this));
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			mAdView.loadAd(adRequestBuilder.build());
		} catch (Exception e) {
			// Any exception while building the banner shows a dialog, and its OK button finishes
			// the activity instead of leaving the dashboard open without the ad.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Father Days SMS");
			alert.setMessage("Server Error Try Again After Some Time");
			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog,int which) {
					finish();
				}
			});
			alert.show();
		}

		// One-shot task scheduled 2000 ms ahead; its only action is to cancel its own timer, which
		// ends the timer's background thread.
		Timer timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			public void run() {
				timer.cancel();
			}
		};
		timer.schedule(timerTask, 2000);

		iv = new ImageView(this);
		Button btn_images = (Button) findViewById(R.id.btn_images);
		// The same asset font is loaded separately for each of the six views below; each
		// createFromAsset call reads the font file from the assets again.
		Typeface btn_tf_image = Typeface.createFromAsset(getAssets(),
				"fonts/KINGRICH.TTF");
		btn_images.setTypeface(btn_tf_image);

		Button btn_messages = (Button) findViewById(R.id.btn_messages);
		Typeface btn_tf_message = Typeface.createFromAsset(getAssets(),
				"fonts/KINGRICH.TTF");
		btn_messages.setTypeface(btn_tf_message);

		ivDownloadImage = (ImageView) this.findViewById(R.id.img_Download);
		img_Share = (ImageView) this.findViewById(R.id.img_Share);
		img_back = (ImageView) this.findViewById(R.id.img_back);
		// The download and share icons from the shared layout are hidden on this screen; only the
		// back image stays visible.
		ivDownloadImage.setVisibility(View.GONE);
		img_Share.setVisibility(View.GONE);
	    
	    textView1 = (TextView) findViewById(R.id.textView1);
		Typeface text1 = Typeface.createFromAsset(getAssets(),
				"fonts/KINGRICH.TTF");
		textView1.setTypeface(text1);
		
		textView2 = (TextView) findViewById(R.id.textView2);
		Typeface text2 = Typeface.createFromAsset(getAssets(),
				"fonts/KINGRICH.TTF");
		textView2.setTypeface(text2);
		
		textView3 = (TextView) findViewById(R.id.textView3);
		Typeface text3 = Typeface.createFromAsset(getAssets(),
				"fonts/KINGRICH.TTF");
		textView3.setTypeface(text3);
		
		textView4 = (TextView) findViewById(R.id.textView4);
		Typeface text4 = Typeface.createFromAsset(getAssets(),
				"fonts/KINGRICH.TTF");
		textView4.setTypeface(text4);

		// Opens the image screen without finishing, so back returns to the dashboard.
		btn_images.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(DashBoardActivity.this,
						BigImageActivity.class));

			}
		});

		btn_messages.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// FlashScreen.interstitialAd is a static ad shared across screens. If it is
				// loaded, it is shown and navigation waits for onAdClosed; otherwise MessageInList
				// opens at once and the dashboard finishes.
				if (FlashScreen.interstitialAd.isLoaded()) {
					FlashScreen.interstitialAd.show();
				} else {

					startActivity(new Intent(DashBoardActivity.this,
							MessageInList.class));
					finish();

				}
				// The listener is replaced on every click, after show; the close event only
				// arrives after this handler returns, so it reaches this listener. Example: a
				// loaded ad is shown, the user closes it, onAdClosed requests a new ad, opens
				// MessageInList and finishes this activity.
				FlashScreen.interstitialAd.setAdListener(new AdListener() {

					public void onAdLoaded() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {

						AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
						FlashScreen.interstitialAd.loadAd(adRequestBuilder
								.build());
					}

					@Override
					public void onAdClosed() {
						// An interstitial is shown only once, so a new one is requested on close
						// to have an ad ready for the next click.
						AdRequest.Builder adRequestBuilder_onclose = new AdRequest.Builder();
						FlashScreen.interstitialAd.loadAd(adRequestBuilder_onclose.build());
						startActivity(new Intent(DashBoardActivity.this,
								MessageInList.class));
						finish();
					}

				});
			}
		});

		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				initiatePopupWindow();
			}
		});
	}
	
	/**
	 * Popup-related fields are assigned again on each call to initiatePopupWindow; the image
	 * fields are assigned once in onCreate.
	 */
	ImageView img_back, ivDownloadImage, img_Share;
	PopupWindow pwindo;
	Button btnClosePopup,btnExitPopup,btnRateUsPopup;
	TextView textView1, textView2, textView3, textView4;
	
	
	/**
	 * Returns true only when Play Services reports SUCCESS. For a recoverable error it shows the
	 * resolution dialog and returns false with the activity still running. For any other error it
	 * logs, calls finish and still returns false.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.i(TAG, "This device is not supported.");
				finish();
			}
			return false;
		}
		return true;
	}

	/**
	 * Wraps startActivity and returns false only when no installed app can handle the intent,
	 * which lets callers try a second URI instead of crashing.
	 */
	private boolean MyStartActivity(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the activity_main menu resource; returning true makes the menu show.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled case starts an activity and breaks, and the method then returns the
		// superclass result rather than true.
		switch (item.getItemId()) {
		
			case R.id.about:
				Intent aboutUs = new Intent(this, AboutUsActivity.class);
				startActivity(aboutUs);
				break;
			case R.id.rating:
				// Tries store_url_2 first, then store_url_1 on the same intent; the toast appears
				// only when neither URI can be opened.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(getString(R.string.store_url_2)));
				if (!MyStartActivity(intent)) {
					intent.setData(Uri.parse(getString(R.string.store_url_1)));
					if (!MyStartActivity(intent))
						Toast.makeText(this,"Could not open Android market, please install the market app.",Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.feedback:
				// Sends a feedback message with the address, subject and body taken from string
				// resources; wrapping it in a chooser lets the user pick the mail app each time.
				Intent _Intent = new Intent(android.content.Intent.ACTION_SEND);
				_Intent.setType("text/html");
				_Intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { getString(R.string.mail_feedback_email) });
				_Intent.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.mail_feedback_subject));
				_Intent.putExtra(android.content.Intent.EXTRA_TEXT,getString(R.string.mail_feedback_message));

				startActivity(Intent.createChooser(_Intent,getString(R.string.title_send_feedback)));
				break;
			case R.id.moreapps:
				// Opens the account URI with no fallback, so an ActivityNotFoundException from
				// startActivity is not caught here.
				Uri uri = Uri.parse(getString(R.string.account));
				Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent2);
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Registers the receiver on every resume; the matching unregister in onPause keeps the
	 * registrations paired.
	 */
	public void onResume() {
		super.onResume();
		mAdView.resume();
		registerReceiver(mRegistrationBroadcastReceiver,
				new IntentFilter(RegistrationIntentService.REGISTRATION_COMPLETE));
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the interstitial listener is cleared and before
		// super.onDestroy runs.
		mAdView.destroy();
		// Release the messages button's listener, which holds this activity, from the shared
		// interstitial. It is null when the app was restored here without FlashScreen.
		if (FlashScreen.interstitialAd != null)
			FlashScreen.interstitialAd.setAdListener(null);
		super.onDestroy();
	}

	ImageView iv;
	/**
	 * Handle to the private "adids" preferences, assigned at the start of onCreate.
	 */
	SharedPreferences shp;
	String ad_b, ad_i;

	/**
	 * super is not called, so the back key never closes the dashboard directly; the user leaves
	 * through the popup's exit button.
	 */
	@Override
	public void onBackPressed() {
		initiatePopupWindow();
	}
	/**
	 * Shared by the popup's close button; it dismisses whichever popup pwindo currently refers to.
	 */
	private View.OnClickListener cancel_button_click_listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			pwindo.dismiss();
		}
	};
	/**
	 * Builds a new popup on every call and overwrites pwindo and the button fields. Any exception
	 * during the build is printed and swallowed, so the back key then shows nothing and does
	 * nothing.
	 */
	private void initiatePopupWindow() {
		try {
			// We need to get the instance of the LayoutInflater
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			// The inflate root is looked up in the activity's own view hierarchy by the
			// popup_element id.
			View layout = inflater.inflate(R.layout.screen_popup,(ViewGroup) findViewById(R.id.popup_element));
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			GridView gridView = (GridView) layout.findViewById(R.id.gridView1);
			ArrayList<Item> gridArray = new ArrayList<Item>();

			// The popup takes the full display width and the height divided by 1.2, truncated by
			// the int cast; for example, 1920 becomes 1600 and 1000 becomes 833.
			int screenheight = display.getHeight();
			int screenwidth = display.getWidth();

			screenheight = (int) (screenheight / 1.2);
			// Creating the PopupWindow
			pwindo = new PopupWindow(layout, screenwidth, screenheight, true);
			// The popup is created focusable, so it takes touches and the back key while open. It
			// is shown before its listeners are set, but all of this runs in one UI-thread call,
			// so they are in place before any user input.
			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			
			btnClosePopup = (Button) layout.findViewById(R.id.btn_close_popup);
			btnExitPopup = (Button) layout.findViewById(R.id.btn_exit);
			btnRateUsPopup = (Button) layout.findViewById(R.id.btn_rate_us);
			btnClosePopup.setOnClickListener(cancel_button_click_listener);
			
			// Each entry pairs a drawable decoded to a Bitmap with a store URL, and the order of
			// the add calls is the order of the grid. All 72 bitmaps are decoded on the UI thread
			// every time the popup opens.
			Bitmap AppIcon_1 = BitmapFactory.decodeResource(getResources(),R.drawable.m_goodmorning);
			Item item_5 = new Item(AppIcon_1,"https://play.google.com/store/apps/details?id=com.rrj_psj.good_morning_sms");
			gridArray.add(item_5);
			
			Bitmap AppIcon_2 = BitmapFactory.decodeResource(getResources(),R.drawable.m_goodnight);
			Item item_6 = new Item(AppIcon_2,"https://play.google.com/store/apps/details?id=com.rrj_psj.good_night_sms");
			gridArray.add(item_6);
			
			Bitmap AppIcon_3 = BitmapFactory.decodeResource(getResources(),R.drawable.m_goodevening);
			Item item_7 = new Item(AppIcon_3,"https://play.google.com/store/apps/details?id=com.rrj_psj.good_evening_sms");
			gridArray.add(item_7);
			
			Bitmap AppIcon_4 = BitmapFactory.decodeResource(getResources(),R.drawable.m_condolenceday);
			Item item_8 = new Item(AppIcon_4,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_8);
			
			Bitmap AppIcon_5 = BitmapFactory.decodeResource(getResources(),R.drawable.m_ambedkar);
			Item item_9 = new Item(AppIcon_5,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_9);
			
			Bitmap AppIcon_6 = BitmapFactory.decodeResource(getResources(),R.drawable.m_newyear);
			Item item_10 = new Item(AppIcon_6,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_new_year_2015");
			gridArray.add(item_10);
			
			Bitmap AppIcon_7 = BitmapFactory.decodeResource(getResources(),R.drawable.m_anniversary);
			Item item_11 = new Item(AppIcon_7,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_11);
			
			Bitmap AppIcon_8 = BitmapFactory.decodeResource(getResources(),R.drawable.m_bengalinewyear);
			Item item_12 = new Item(AppIcon_8,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_12);
			
			Bitmap AppIcon_9 = BitmapFactory.decodeResource(getResources(),R.drawable.m_happybirthday);
			Item item_13 = new Item(AppIcon_9,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_birthday_sms");
			gridArray.add(item_13);
			
			Bitmap AppIcon_10 = BitmapFactory.decodeResource(getResources(),R.drawable.m_daughterday);
			Item item_14 = new Item(AppIcon_10,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_14);
			
			Bitmap AppIcon_11 = BitmapFactory.decodeResource(getResources(),R.drawable.m_akshaytritiya);
			Item item_15 = new Item(AppIcon_11,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_15);
			
			Bitmap AppIcon_12 = BitmapFactory.decodeResource(getResources(),R.drawable.m_goodfriday);
			Item item_16 = new Item(AppIcon_12,"https://play.google.com/store/apps/details?id=com.rrj_psj.good_friday_sms");
			gridArray.add(item_16);
			
			Bitmap AppIcon_13 = BitmapFactory.decodeResource(getResources(),R.drawable.m_goodbye);
			Item item_17= new Item(AppIcon_13,"https://play.google.com/store/apps/details?id=com.rrj_psj.good_bye_sms");
			gridArray.add(item_17);
			
			Bitmap AppIcon_14 = BitmapFactory.decodeResource(getResources(),R.drawable.m_bakrieid);
			Item item_18 = new Item(AppIcon_14,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_18);
			
			Bitmap AppIcon_15 = BitmapFactory.decodeResource(getResources(),R.drawable.m_merrychristmas);
			Item item_19 = new Item(AppIcon_15,"https://play.google.com/store/apps/details?id=com.rrj_psj.merry_christmas_sms");
			gridArray.add(item_19);
			
			Bitmap AppIcon_16 = BitmapFactory.decodeResource(getResources(),R.drawable.m_baisakhi);
			Item item_20 = new Item(AppIcon_16,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_20);
			
			Bitmap AppIcon_17 = BitmapFactory.decodeResource(getResources(),R.drawable.m_getwellsoon);
			Item item_21 = new Item(AppIcon_17,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_21);
			
			Bitmap AppIcon_18 = BitmapFactory.decodeResource(getResources(),R.drawable.m_repbulic);
			Item item_22 = new Item(AppIcon_18,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_republic_sms");
			gridArray.add(item_22);
			
			Bitmap AppIcon_19 = BitmapFactory.decodeResource(getResources(),R.drawable.m_goodluck);
			Item item_23 = new Item(AppIcon_19,"https://play.google.com/store/apps/details?id=com.rrj_psj.good_luck_sms");
			gridArray.add(item_23);
			
			Bitmap AppIcon_20 = BitmapFactory.decodeResource(getResources(),R.drawable.m_bhaidooj);
			Item item_24 = new Item(AppIcon_20,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_24);
			
			Bitmap AppIcon_21 = BitmapFactory.decodeResource(getResources(),R.drawable.m_chetichand);
			Item item_25 = new Item(AppIcon_21,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_25);
			
			Bitmap AppIcon_22 = BitmapFactory.decodeResource(getResources(),R.drawable.m_childrenday);
			Item item_26 = new Item(AppIcon_22,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_26);
			
			Bitmap AppIcon_23 = BitmapFactory.decodeResource(getResources(),R.drawable.m_durgapuja);
			Item item_27 = new Item(AppIcon_23,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_27);
			
			Bitmap AppIcon_24 = BitmapFactory.decodeResource(getResources(),R.drawable.m_easterday);
			Item item_28 = new Item(AppIcon_24,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_28);
			
			Bitmap AppIcon_25 = BitmapFactory.decodeResource(getResources(),R.drawable.m_govardhanpuja);
			Item item_29 = new Item(AppIcon_25,"https://play.google.com/store/apps/details?id=com.rrj_psj.govardhan_puja_sms");
			gridArray.add(item_29);
			
			Bitmap AppIcon_26 = BitmapFactory.decodeResource(getResources(),R.drawable.m_gudipadwa);
			Item item_30 = new Item(AppIcon_26,"https://play.google.com/store/apps/details?id=com.rrj_psj.gudi_padwa_sms");
			gridArray.add(item_30);
			
			Bitmap AppIcon_27 = BitmapFactory.decodeResource(getResources(),R.drawable.m_gurugobind);
			Item item_31 = new Item(AppIcon_27,"https://play.google.com/store/apps/details?id=com.rrj_psj.guru_gobind_sms");
			gridArray.add(item_31);
			
			Bitmap AppIcon_28 = BitmapFactory.decodeResource(getResources(),R.drawable.m_gurunanakjayanti);
			Item item_32 = new Item(AppIcon_28,"https://play.google.com/store/apps/details?id=com.rrj_psj.guru_nanak_jayanti_sms");
			gridArray.add(item_32);
			
			Bitmap AppIcon_29 = BitmapFactory.decodeResource(getResources(),R.drawable.m_gurupurnima);
			Item item_33 = new Item(AppIcon_29,"https://play.google.com/store/apps/details?id=com.rrj_psj.guru_purnima_sms");
			gridArray.add(item_33);
			
			Bitmap AppIcon_30 = BitmapFactory.decodeResource(getResources(),R.drawable.m_halloween);
			Item item_34 = new Item(AppIcon_30,"https://play.google.com/store/apps/details?id=com.rrj_psj.halloween_sms");
			gridArray.add(item_34);
			
			Bitmap AppIcon_31 = BitmapFactory.decodeResource(getResources(),R.drawable.m_friendshipday);
			Item item_35 = new Item(AppIcon_31,"https://play.google.com/store/apps/details?id=com.rrj_psj.friendship_sms");
			gridArray.add(item_35);
			
			Bitmap AppIcon_32 = BitmapFactory.decodeResource(getResources(),R.drawable.m_bhogi);
			Item item_36 = new Item(AppIcon_32,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_bhogi_sms");
			gridArray.add(item_36);
			
			Bitmap AppIcon_33 = BitmapFactory.decodeResource(getResources(),R.drawable.m_onam);
			Item item_37 = new Item(AppIcon_33,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_onam_sms");
			gridArray.add(item_37);
			
			Bitmap AppIcon_34 = BitmapFactory.decodeResource(getResources(),R.drawable.m_pongal);
			Item item_38 = new Item(AppIcon_34,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_pongal_sms");
			gridArray.add(item_38);
			
			Bitmap AppIcon_35 = BitmapFactory.decodeResource(getResources(),R.drawable.m_ramzan);
			Item item_39 = new Item(AppIcon_35,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_ramzan_sms");
			gridArray.add(item_39);
			
			Bitmap AppIcon_36 = BitmapFactory.decodeResource(getResources(),R.drawable.m_holi);
			Item item_40 = new Item(AppIcon_36,"https://play.google.com/store/apps/details?id=com.tortalia.happy_holi_sms");
			gridArray.add(item_40);
			
			Bitmap AppIcon_37 = BitmapFactory.decodeResource(getResources(),R.drawable.m_makarsankranti);
			Item item_41= new Item(AppIcon_37,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_makarsakranti_sms");
			gridArray.add(item_41);
			
			Bitmap AppIcon_38 = BitmapFactory.decodeResource(getResources(),R.drawable.m_lohari);
			Item item_42 = new Item(AppIcon_38,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_lohari_sms");
			gridArray.add(item_42);
			
			Bitmap AppIcon_39 = BitmapFactory.decodeResource(getResources(),R.drawable.m_kalichaudas);
			Item item_43 = new Item(AppIcon_39,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_kalichaudas_sms");
			gridArray.add(item_43);
			
			Bitmap AppIcon_40 = BitmapFactory.decodeResource(getResources(),R.drawable.m_mothersday);
			Item item_44 = new Item(AppIcon_40,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_mothersday_sms");
			gridArray.add(item_44);
			
			Bitmap AppIcon_41 = BitmapFactory.decodeResource(getResources(),R.drawable.m_nagpanchmi);
			Item item_45 = new Item(AppIcon_41,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_nagpanchmi_sms");
			gridArray.add(item_45);
			
			Bitmap AppIcon_42 = BitmapFactory.decodeResource(getResources(),R.drawable.m_navratri);
			Item item_46 = new Item(AppIcon_42,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_navratri_sms");
			gridArray.add(item_46);
			
			Bitmap AppIcon_43 = BitmapFactory.decodeResource(getResources(),R.drawable.m_happynewyear);
			Item item_47 = new Item(AppIcon_43,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_newyear_sms");
			gridArray.add(item_47);
			
			Bitmap AppIcon_44 = BitmapFactory.decodeResource(getResources(),R.drawable.m_holamohalla);
			Item item_48 = new Item(AppIcon_44,"https://play.google.com/store/apps/details?id=com.rrj_psj.hola_mohalla_sms");
			gridArray.add(item_48);
			
			Bitmap AppIcon_45 = BitmapFactory.decodeResource(getResources(),R.drawable.m_eidmilad);
			Item item_49 = new Item(AppIcon_45,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_49);
			
			Bitmap AppIcon_46 = BitmapFactory.decodeResource(getResources(),R.drawable.m_fathersday);
			Item item_50= new Item(AppIcon_46,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_50);
			
			Bitmap AppIcon_47 = BitmapFactory.decodeResource(getResources(),R.drawable.m_ganeshchaturthi);
			Item item_51 = new Item(AppIcon_47,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_51);
			
			Bitmap AppIcon_48 = BitmapFactory.decodeResource(getResources(),R.drawable.m_hanukkah);
			Item item_52 = new Item(AppIcon_48,"https://play.google.com/store/apps/details?id=com.rrj_psj.hanukkah_sms");
			gridArray.add(item_52);
			
			Bitmap AppIcon_49 = BitmapFactory.decodeResource(getResources(),R.drawable.m_hanumanjayanti);
			Item item_53 = new Item(AppIcon_49,"https://play.google.com/store/apps/details?id=com.rrj_psj.hanuman_jayanti_sms");
			gridArray.add(item_53);
			
			Bitmap AppIcon_50 = BitmapFactory.decodeResource(getResources(),R.drawable.m_teej);
			Item item_54 = new Item(AppIcon_50,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_teej_sms");
			gridArray.add(item_54);
			
			Bitmap AppIcon_51 = BitmapFactory.decodeResource(getResources(),R.drawable.m_happyshivaratri);
			Item item_55 = new Item(AppIcon_51,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_shivaratri_msg");
			gridArray.add(item_55);
			
			Bitmap AppIcon_52 = BitmapFactory.decodeResource(getResources(),R.drawable.m_ugadi);
			Item item_56 = new Item(AppIcon_52,"https://play.google.com/store/apps/details?id=com.rrj_psj.happy_ugadi_msgs");
			gridArray.add(item_56);
			
			Bitmap AppIcon_53 = BitmapFactory.decodeResource(getResources(),R.drawable.m_ramnavmi);
			Item item_57 = new Item(AppIcon_53,"https://play.google.com/store/apps/details?id=com.rrj_psj.ram_navami_sms");
			gridArray.add(item_57);
			
			Bitmap AppIcon_54 = BitmapFactory.decodeResource(getResources(),R.drawable.m_saraswatipuja);
			Item item_58 = new Item(AppIcon_54,"https://play.google.com/store/apps/details?id=com.rrj_psj.saraswati_puja_sms");
			gridArray.add(item_58);
			
			Bitmap AppIcon_55 = BitmapFactory.decodeResource(getResources(),R.drawable.m_takecare);
			Item item_59 = new Item(AppIcon_55,"https://play.google.com/store/apps/details?id=com.rrj_psj.take_care_sms");
			gridArray.add(item_59);
			
			Bitmap AppIcon_56 = BitmapFactory.decodeResource(getResources(),R.drawable.m_tamilhappynewyear);
			Item item_60 = new Item(AppIcon_56,"https://play.google.com/store/apps/details?id=com.rrj_psj.tamil_happy_new_year_sms");
			gridArray.add(item_60);
			
			Bitmap AppIcon_57 = BitmapFactory.decodeResource(getResources(),R.drawable.m_thankyou);
			Item item_61= new Item(AppIcon_57,"https://play.google.com/store/apps/details?id=com.rrj_psj.thank_you_sms");
			gridArray.add(item_61);
			
			Bitmap AppIcon_58 = BitmapFactory.decodeResource(getResources(),R.drawable.m_thanksgivingday);
			Item item_62 = new Item(AppIcon_58,"https://play.google.com/store/apps/details?id=com.rrj_psj.thanks_giving_day_sms");
			gridArray.add(item_62);
			
			Bitmap AppIcon_59 = BitmapFactory.decodeResource(getResources(),R.drawable.m_weekend);
			Item item_63 = new Item(AppIcon_59,"https://play.google.com/store/apps/details?id=com.rrj_psj.weekend_sms");
			gridArray.add(item_63);
			
			Bitmap AppIcon_60 = BitmapFactory.decodeResource(getResources(),R.drawable.m_womensday);
			Item item_64 = new Item(AppIcon_60,"https://play.google.com/store/apps/details?id=com.rrj_psj.womens_day_sms");
			gridArray.add(item_64);
			
			Bitmap AppIcon_61 = BitmapFactory.decodeResource(getResources(),R.drawable.m_janmashtami);
			Item item_65 = new Item(AppIcon_61,"https://play.google.com/store/apps/details?id=com.tortalia.janmashtami_sms");
			gridArray.add(item_65);
			
			Bitmap AppIcon_62 = BitmapFactory.decodeResource(getResources(),R.drawable.m_karwachauth);
			Item item_66 = new Item(AppIcon_62,"https://play.google.com/store/apps/details?id=com.rrj_psj.karwa_chauth_sms");
			gridArray.add(item_66);
			
			Bitmap AppIcon_63 = BitmapFactory.decodeResource(getResources(),R.drawable.m_love);
			Item item_67 = new Item(AppIcon_63,"https://play.google.com/store/apps/details?id=com.rrj_psj.love_sms");
			gridArray.add(item_67);
			
			Bitmap AppIcon_64 = BitmapFactory.decodeResource(getResources(),R.drawable.m_mahavirjayanti);
			Item item_68 = new Item(AppIcon_64,"https://play.google.com/store/apps/details?id=com.rrj_psj.mahavir_jayanti_sms");
			gridArray.add(item_68);
			
			Bitmap AppIcon_65 = BitmapFactory.decodeResource(getResources(),R.drawable.m_valentine);
			Item item_69 = new Item(AppIcon_65,"https://play.google.com/store/apps/details?id=com.rrj_psj.valentine");
			gridArray.add(item_69);
			
			Bitmap AppIcon_66 = BitmapFactory.decodeResource(getResources(),R.drawable.m_sayari);
			Item item_70 = new Item(AppIcon_66,"https://play.google.com/store/apps/details?id=com.rrj_psj.shayari");
			gridArray.add(item_70);
			
			Bitmap AppIcon_67 = BitmapFactory.decodeResource(getResources(),R.drawable.m_jokes);
			Item item_71= new Item(AppIcon_67,"https://play.google.com/store/apps/details?id=com.rrj_psj.jokes");
			gridArray.add(item_71);
			
			Bitmap AppIcon_68 = BitmapFactory.decodeResource(getResources(),R.drawable.m_fact);
			Item item_72 = new Item(AppIcon_68,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_72);
			
			Bitmap AppIcon_69 = BitmapFactory.decodeResource(getResources(),R.drawable.m_independanceday);
			Item item_73 = new Item(AppIcon_69,"https://play.google.com/store/apps/details?id=com.tortalia.independence_day");
			gridArray.add(item_73);
			
			Bitmap AppIcon_70 = BitmapFactory.decodeResource(getResources(),R.drawable.m_raksha);
			Item item_74 = new Item(AppIcon_70,"https://play.google.com/store/apps/details?id=com.tortalia.rakshabandhan");
			gridArray.add(item_74);
			
			Bitmap AppIcon_71 = BitmapFactory.decodeResource(getResources(),R.drawable.m_basant);
			Item item_75 = new Item(AppIcon_71,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_75);
			
			Bitmap AppIcon_72 = BitmapFactory.decodeResource(getResources(),R.drawable.m_buddha);
			Item item_76= new Item(AppIcon_72,"https://play.google.com/store/apps/details?id=com.tortalia.Good_Afternoon");
			gridArray.add(item_76);
			
			// Binds the list to the grid through CustomGridViewAdapter, using the row_grid layout
			// for each cell.
			CustomGridViewAdapter customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, gridArray);

			gridView.setAdapter(customGridAdapter);

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View v,int position, long arg3) {
					// The click position indexes straight into gridArray, because the adapter was
					// built from that same list in the same order.
					Item item = gridArray.get(position);
					// The value from getTitle is what gets parsed as the URI to open, and it is
					// also the text shown in the toast below.
					Uri uri = Uri.parse(item.getTitle());
					Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent2);
					Toast.makeText(getApplicationContext(),gridArray.get(position).getTitle(),Toast.LENGTH_SHORT).show();
				}
			});
			btnRateUsPopup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW, null);
					intent.setData(Uri.parse("market://details?id=com.tortalia.Good_Afternoon"));
					if (!MyStartActivity(intent)) {
						// Fall back to the web store page when no market app is installed
						intent.setData(Uri.parse(getApplicationContext().getResources().getString(R.string.store_url_2)));
						MyStartActivity(intent);
					}
				}
			});
			btnExitPopup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The popup is dismissed before finish so that its window is not left attached
					// after the activity closes.
					pwindo.dismiss();
					finish();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onPause() {
		// Pauses the banner and unregisters the receiver that onResume registered; the two calls
		// must stay paired.
		mAdView.pause();
		unregisterReceiver(mRegistrationBroadcastReceiver);
		super.onPause();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		}
	}
}
