/*
 * Replays the launch path by hand. Play services are installed first, since the dashboard checks
 * for them; the package's launch intent then starts FlashScreen, and the looper runs past the
 * splash. The intent that the splash started then builds DashBoardActivity, and the dashboard's
 * laid-out decor view is drawn into a bitmap. NATIVE graphics mode makes that drawing paint real
 * pixels instead of recording calls.
 */
package com.tortalia.Good_Afternoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does (README: mvn -B test -Dtest=StartApp), prints each screen it
 * opens and saves the dashboard to target/dashboard.png. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);

		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tortalia.Good_Afternoon");
		Activity flash = Robolectric.buildActivity(FlashScreen.class, launch).setup().get();
		System.out.println("started " + flash.getClass().getSimpleName());
		// 3 s is more than the splash's 2 s delay, so its posted task has run and queued the
		// dashboard's intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(flash).getNextStartedActivity();
		Activity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
		System.out.println("started " + dashboard.getClass().getSimpleName());
		shadowOf(Looper.getMainLooper()).idle();

		View screen = dashboard.getWindow().getDecorView();
		// setup() and idle() have measured and laid out the decor view, so its size is the
		// emulated screen's; createBitmap throws if either side were zero.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and its target folder must already exist;
		// try-with-resources closes the stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/dashboard.png");
	}
}
