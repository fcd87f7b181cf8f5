/*
 * Robolectric tests that drive the app from FlashScreen through the splash into DashBoardActivity
 * and check its fonts, ads, GCM registration, popup and menu against the stubbed Play services and
 * ads. Every test calls start(), so each builds a fresh FlashScreen, which replaces the static
 * interstitial, and a fresh dashboard. Started activities and services are not run but queued on
 * the shadow application; tests pop them in start order with next() or getNextStartedService().
 * Play services count as installed before each test, and tests add or remove packages and resolve
 * infos to steer the branches.
 */
package com.tortalia.Good_Afternoon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
	private static final String STORE = "https://play.google.com/store/apps/details?id=";
	private final Application app = RuntimeEnvironment.getApplication();
	private FlashScreen flash;

	/**
	 * Runs before every test, so the Play services check passes unless a test removes this
	 * package.
	 */
	@Before
	public void installPlayServices() {
		install("com.google.android.gms");
	}

	/**
	 * A bare PackageInfo is enough for package-manager lookups by this name to succeed, which is
	 * all that the stub GooglePlayServicesUtil and the Facebook branch look for.
	 */
	private void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/** Lets the given address be opened once the test checks that started intents resolve. */
	private void handle(String uri) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "viewer";
		info.activityInfo.name = "viewer.View";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
	}

	/** As a phone starts the app: FlashScreen, its splash, then the activity it asks for. */
	private ActivityController<DashBoardActivity> start() {
		flash = Robolectric.buildActivity(FlashScreen.class).setup().get();
		// Moves the main looper's clock 2 s ahead, enough to fire the splash's delayed task and to
		// run the interstitial load that the stub posted to the same looper.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		// next() pops the intent that the splash started, so it is gone from the queue before the
		// test looks at later ones.
		ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class, next())
				.setup();
		// Runs what the dashboard posted during setup, such as the banner's load and its
		// onAdLoaded toast.
		shadowOf(getMainLooper()).idle();
		return dashboard;
	}

	/**
	 * Each call consumes one intent, oldest first, and gives null once none is left.
	 */
	private Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	private static String screen(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/**
	 * Messages logged under the tag during this test, oldest first, so tests can check both their
	 * order and their count.
	 */
	private List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * The splash's delayed task must have finished it, and the same 2 s idle has run the stub's
	 * posted load, so the shared interstitial reports loaded.
	 */
	@Test
	public void flashScreenLoadsTheInterstitialAndOpensTheDashboardAfterTheSplash() {
		DashBoardActivity dashboard = start().get();
		assertTrue(flash.isFinishing());
		assertTrue(FlashScreen.interstitialAd.isLoaded());
		assertEquals(DashBoardActivity.class.getName(), dashboard.getComponentName().getClassName());
	}

	/**
	 * ShadowLegacyTypeface records the asset path that a typeface was created from as its family
	 * name, so each listed view must use the KINGRICH font from assets.
	 */
	@Test
	public void dashboardUsesTheFontAndShowsOnlyTheBackIcon() {
		DashBoardActivity dashboard = start().get();
		for (int id : new int[] { R.id.btn_images, R.id.btn_messages, R.id.textView1, R.id.textView2,
				R.id.textView3, R.id.textView4 }) {
			ShadowLegacyTypeface font = (ShadowLegacyTypeface) shadowOf(
					((TextView) dashboard.findViewById(id)).getTypeface());
			assertEquals("fonts/KINGRICH.TTF", font.getFontDescription().getFamilyName());
		}
		assertEquals(View.GONE, dashboard.findViewById(R.id.img_Download).getVisibility());
		assertEquals(View.GONE, dashboard.findViewById(R.id.img_Share).getVisibility());
		assertEquals(View.VISIBLE, dashboard.findViewById(R.id.img_back).getVisibility());
	}

	/**
	 * On the first launch the stub banner always loads, so the dashboard's listener toasts
	 * onAdLoaded().
	 */
	@Test
	public void bannerLoadsInLladsAndAFailedSetupShowsTheServerError() {
		LinearLayout ads = start().get().findViewById(R.id.llads);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());

		// With ad_b stored as 1 in adids, the next launch must show the server error dialog
		// instead.
		app.getSharedPreferences("adids", 0).edit().putInt("ad_b", 1).commit();
		DashBoardActivity dashboard = start().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Server Error Try Again After Some Time", shadowOf(dialog).getMessage());
		// The button's click is delivered through the dialog's handler, so the looper must idle
		// before isFinishing() can be true.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(dashboard.isFinishing());
	}

	/**
	 * The first launch must start the registration service and store Register as gcmstatus in
	 * adids; the second launch, finding that value, must start none. After adids is cleared and
	 * Play services are removed, the launch must show the error dialog and still start no service.
	 */
	@Test
	public void playServicesStartRegistrationOnceOrShowTheirErrorWhenMissing() {
		start();
		assertEquals(RegistrationIntentService.class.getName(), screen(shadowOf(app).getNextStartedService()));
		assertEquals("Register", app.getSharedPreferences("adids", 0).getString("gcmstatus", ""));
		start();
		assertNull(shadowOf(app).getNextStartedService());

		app.getSharedPreferences("adids", 0).edit().clear().commit();
		shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
		start();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void registrationResultReachesTheResumedDashboardOnly() {
		ActivityController<DashBoardActivity> dashboard = start();
		// Runs the queued registration service on the test thread; the stub InstanceID always
		// returns a token, so the flag becomes true and the resumed dashboard logs success once.
		Robolectric.buildIntentService(RegistrationIntentService.class, shadowOf(app).getNextStartedService())
				.create().handleIntent();
		shadowOf(getMainLooper()).idle();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", false));
		assertEquals(List.of("GCM Registration token sent"), logs("DashBoardActivity"));

		// With the flag forced to false and the broadcast sent again, the receiver must read the
		// flag at delivery and log the failure as the second entry.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("sentTokenToServer", false).commit();
		app.sendBroadcast(new Intent(RegistrationIntentService.REGISTRATION_COMPLETE));
		shadowOf(getMainLooper()).idle();
		assertEquals("GCM registration fail", logs("DashBoardActivity").get(1));

		// Once paused, the dashboard must no longer receive the broadcast, so the log count stays
		// at 2.
		dashboard.pause();
		app.sendBroadcast(new Intent(RegistrationIntentService.REGISTRATION_COMPLETE));
		shadowOf(getMainLooper()).idle();
		assertEquals(2, logs("DashBoardActivity").size());
	}

	@Test
	public void facebookButtonOpensTheAppPageOrTheWebPage() {
		DashBoardActivity dashboard = start().get();
		String page = dashboard.getString(R.string.fb_page_id);
		dashboard.findViewById(R.id.btnFBLike).performClick();
		Intent web = next();
		assertEquals("https://facebook.com/" + page, web.getDataString());
		assertEquals(0, web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

		install("com.facebook.katana");
		dashboard.findViewById(R.id.btnFBLike).performClick();
		Intent facebook = next();
		assertEquals("fb://page/" + page, facebook.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, facebook.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void imagesButtonOpensTheBigImage() {
		// The started image screen must show a drawable in the one ImageView that is its content.
		start().get().findViewById(R.id.btn_images).performClick();
		BigImageActivity images = Robolectric.buildActivity(BigImageActivity.class, next()).setup().get();
		ViewGroup content = images.findViewById(android.R.id.content);
		assertTrue(((ImageView) content.getChildAt(0)).getDrawable() != null);
	}

	@Test
	public void messagesWaitForALoadedInterstitialToCloseElseOpenAtOnce() {
		// After start() the stub interstitial is loaded, so the first tap shows it: show() clears
		// the loaded flag and nothing starts yet.
		DashBoardActivity dashboard = start().get();
		dashboard.findViewById(R.id.btn_messages).performClick();
		assertFalse(FlashScreen.interstitialAd.isLoaded());
		assertNull(next());
		// A second tap while the shown ad is still up finds none loaded.
		dashboard.findViewById(R.id.btn_messages).performClick();
		assertEquals(MessageInList.class.getName(), screen(next()));
		// Idling runs the stub's posted open and close; on close the dashboard must start
		// MessageInList, finish, and load the next interstitial, which the same idle completes.
		shadowOf(getMainLooper()).idle();
		Intent list = next();
		assertEquals(MessageInList.class.getName(), screen(list));
		assertTrue(dashboard.isFinishing());
		assertTrue(FlashScreen.interstitialAd.isLoaded());

		// The list must hold one row per messages string, in the array's order.
		ListView messages = (ListView) ((ViewGroup) Robolectric.buildActivity(MessageInList.class, list).setup()
				.get().findViewById(android.R.id.content)).getChildAt(0);
		String[] texts = app.getResources().getStringArray(R.array.messages);
		assertEquals(texts.length, messages.getAdapter().getCount());
		assertEquals(texts[0], messages.getAdapter().getItem(0));
	}

	@Test
	public void backOpensThePopupOfAppTiles() {
		DashBoardActivity dashboard = start().get();
		dashboard.onBackPressed();
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		GridView grid = popup.getContentView().findViewById(R.id.gridView1);
		assertEquals(72, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		assertEquals(STORE + "com.rrj_psj.good_morning_sms", next().getDataString());
		assertEquals(STORE + "com.rrj_psj.good_morning_sms", ShadowToast.getTextOfLatestToast());
		grid.performItemClick(null, 71, 71);
		assertEquals(STORE + "com.tortalia.Good_Afternoon", next().getDataString());
		popup.getContentView().findViewById(R.id.btn_close_popup).performClick();
		assertFalse(popup.isShowing());
		assertFalse(dashboard.isFinishing());

		dashboard.findViewById(R.id.img_back).performClick();
		popup = shadowOf(app).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.btn_rate_us).performClick();
		assertEquals("market://details?id=com.tortalia.Good_Afternoon", next().getDataString());
		shadowOf(app).checkActivities(true);
		handle(dashboard.getString(R.string.store_url_2));
		popup.getContentView().findViewById(R.id.btn_rate_us).performClick();
		assertEquals(dashboard.getString(R.string.store_url_2), next().getDataString());
		// Exit must both dismiss the popup and finish the dashboard.
		popup.getContentView().findViewById(R.id.btn_exit).performClick();
		assertFalse(popup.isShowing());
		assertTrue(dashboard.isFinishing());
	}

	@Test
	public void menuOpensAboutRatingFeedbackAndMoreApps() {
		DashBoardActivity dashboard = start().get();
		shadowOf(dashboard).clickMenuItem(R.id.about);
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next()).setup().get();
		ViewGroup content = about.findViewById(android.R.id.content);
		assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());

		// Rating records store_url_2 while nothing is checked. With checks on and nothing
		// resolvable, it must record nothing and toast; once store_url_1 resolves, that address
		// must be used.
		shadowOf(dashboard).clickMenuItem(R.id.rating);
		assertEquals(dashboard.getString(R.string.store_url_2), next().getDataString());
		shadowOf(app).checkActivities(true);
		shadowOf(dashboard).clickMenuItem(R.id.rating);
		assertNull(next());
		assertEquals("Could not open Android market, please install the market app.",
				ShadowToast.getTextOfLatestToast());
		handle(dashboard.getString(R.string.store_url_1));
		shadowOf(dashboard).clickMenuItem(R.id.rating);
		assertEquals(dashboard.getString(R.string.store_url_1), next().getDataString());
		// Turned off again, so the chooser and the more-apps intent are recorded without needing
		// resolve infos.
		shadowOf(app).checkActivities(false);

		// Feedback must wrap an ACTION_SEND intent in a chooser that carries the feedback address,
		// subject and body strings.
		shadowOf(dashboard).clickMenuItem(R.id.feedback);
		Intent chooser = next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { dashboard.getString(R.string.mail_feedback_email) },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(dashboard.getString(R.string.mail_feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(dashboard.getString(R.string.mail_feedback_message), mail.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(dashboard).clickMenuItem(R.id.moreapps);
		assertEquals(dashboard.getString(R.string.account), next().getDataString());
	}

	@Test
	public void bannerFollowsTheDashboardsLifecycle() {
		start().pause().resume().pause().stop().destroy();
		assertEquals(List.of("resume", "pause", "resume", "pause", "destroy"), logs("AdView"));
	}
}
