/*
 * Starts whatever activity the package manager's launch intent names, so the test follows the
 * manifest. NATIVE graphics mode makes draw() produce real pixels for the picture.
 */
package com.example.demoringtone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.MakerServer;

/* The app's start here (README): the maker's server stand-in running, the activity of the manifest's MAIN/LAUNCHER
 * intent started as a device would, its first screen saved as target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp
{
	@Test
	public void start() throws Exception
	{
		MakerServer.start();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Class.forName throws if the launcher's class is not on the class path.
		Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
		// setup() runs create through resume and makes the window visible, so views are laid out
		// before drawing.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		assertTrue(activity.findViewById(R.id.circle_menu).isShown());
		// Idling runs posted work, such as ad loads, before the picture is taken.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path resolves against the working directory, and the target folder must exist or
		// this throws.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
