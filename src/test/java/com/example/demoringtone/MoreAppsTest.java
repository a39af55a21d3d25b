/*
 * Robolectric checks of the more-apps screen with MakerServer running. They cover the grid filled
 * from the server and kept in CC for the rest of the run, a tapped logo opening its link, and the
 * exits. Each test starts like a fresh run, with fetching on and no cached list.
 */
package com.example.demoringtone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.MakerServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest
{
	@Before
	public void startOfARun() throws Exception
	{
		MakerServer.start();
		CC.fetchMoreApps = true;
		CC.liveMoreAppDatas = null;
	}

	/**
	 * Idles the main looper every 100 ms, for up to about 5 s, until the asynchronous list fills
	 * the grid. An empty grid is still returned, so the count check fails.
	 */
	private RecyclerView grid(MoreApps moreApps) throws InterruptedException
	{
		RecyclerView grid = moreApps.findViewById(R.id.recycler_more);
		for (int wait = 0; wait < 50 && grid.getChildCount() == 0; wait++)
		{
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return grid;
	}

	@Test
	public void showsTheCategorysAppsFromTheServerAndKeepsThemForTheRun() throws Exception
	{
		int requests = MakerServer.listRequests;
		MoreApps moreApps = Robolectric.setupActivity(MoreApps.class);
		RecyclerView grid = grid(moreApps);
		assertEquals(3, grid.getChildCount());
		grid.getChildAt(1).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.example.cutter",
				shadowOf(moreApps).getNextStartedActivity().getDataString());
		assertEquals(3, grid(Robolectric.setupActivity(MoreApps.class)).getChildCount());
		// The second screen reused CC's list, so only one request reached the server.
		assertEquals(requests + 1, MakerServer.listRequests);
	}

	@Test
	public void noReturnsToTheMainScreenYesClosesTheAppBackIsIgnored()
	{
		CC.fetchMoreApps = false;
		MoreApps moreApps = Robolectric.setupActivity(MoreApps.class);
		moreApps.onBackPressed();
		assertFalse(moreApps.isFinishing());
		moreApps.findViewById(R.id.iv_no).performClick();
		assertEquals(MainActivity1.class.getName(), shadowOf(moreApps).getNextStartedActivity().getComponent().getClassName());
		assertTrue(moreApps.isFinishing());
		moreApps = Robolectric.setupActivity(MoreApps.class);
		moreApps.findViewById(R.id.iv_yes).performClick();
		assertTrue(moreApps.isFinishing());
		assertNull(shadowOf(moreApps).getNextStartedActivity());
	}
}
