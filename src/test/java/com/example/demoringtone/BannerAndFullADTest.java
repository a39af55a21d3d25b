/*
 * Robolectric checks of BannerAndFullAD and FullAdListener. The ad classes here post each load to
 * the main looper, so the tests idle it to see the outcome: a banner frame hidden until then, a
 * full-screen ad shown as one dialog, one ad per window of counted calls, a readable failure
 * reason, and no network detected.
 */
package com.example.demoringtone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BannerAndFullADTest
{
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Runs all queued main-looper tasks, so pending loads and shows finish, then counts the
	 * dialogs shown. Each full-screen ad is one dialog.
	 */
	private int adsShown()
	{
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getShownDialogs().size();
	}

	@Test
	public void bannerFrameShowsOnceTheBannerHasLoaded()
	{
		FrameLayout frame = new FrameLayout(activity);
		frame.setVisibility(View.GONE);
		BannerAndFullAD.LoadBannerAd(frame, activity);
		assertEquals(1, frame.getChildCount());
		// Still gone, because the load callback, and with it handler message 121, arrives only
		// once the looper runs.
		assertEquals(View.GONE, frame.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, frame.getVisibility());
	}

	@Test
	public void fullScreenAdShowsOnceLoaded()
	{
		BannerAndFullAD.loadFullScreenAd(activity);
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		assertEquals(1, adsShown());
	}

	@Test
	public void counterShowsOneAdFromMinBigToMaxBigCallsThenStartsAgain()
	{
		// CC.startAd is shared static state, so it is reset to give a known count.
		CC.startAd = 0;
		for (int call = 1; call < CC.minBig; call++)
		{
			BannerAndFullAD.loadFullScreenAdByCounter(activity);
		}
		assertEquals(0, adsShown());
		// Calls minBig through maxBig inclusive. Exactly one of these calls must show an ad.
		for (int call = CC.minBig; call <= CC.maxBig; call++)
		{
			BannerAndFullAD.loadFullScreenAdByCounter(activity);
		}
		assertEquals(1, adsShown());
		assertTrue(CC.startAd <= CC.maxBig - CC.minBig);
	}

	@Test
	public void failedLoadKeepsItsReason()
	{
		FullAdListener listener = new FullAdListener(activity);
		int[] codes = { AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
				AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_NO_FILL };
		String[] reasons = { "Internal error", "Invalid request", "Network Error", "No fill" };
		for (int i = 0; i < codes.length; i++)
		{
			listener.onAdFailedToLoad(codes[i]);
			assertEquals(reasons[i], listener.errorReason);
		}
	}

	@Test
	public void noNetworkIsSeen()
	{
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(BannerAndFullAD.isNetworkAvailable(activity));
	}
}
