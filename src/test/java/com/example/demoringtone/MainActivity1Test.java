/*
 * Robolectric checks of the main screen, with MakerServer running and all three permissions
 * granted. They cover what each circle-menu item starts, how a returned recording and a tapped
 * song reach the editor, the menu key and back, which permissions resume asks for, and one token
 * post per run.
 */
package com.example.demoringtone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.hitomi.cmlibrary.CircleMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import server.MakerServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test
{
	private static final String EDITOR = "com.jbnapps.mp3ringtone.cutters.RingdroidEditActivity";
	private static final String[] PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS };
	private final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
	private ActivityController<MainActivity1> controller;
	private MainActivity1 main;
	private CircleMenu menu;

	@Before
	public void openMainScreen() throws Exception
	{
		MakerServer.start();
		// Cleared here so that only startRegistersThePushTokenOnceARun, which sets it again, posts
		// a token.
		CC.gcmflag = false;
		// Granted before setup, so resume has nothing to ask for until a test denies one.
		application.grantPermissions(PERMISSIONS);
		controller = Robolectric.buildActivity(MainActivity1.class).setup();
		main = controller.get();
		menu = main.findViewById(R.id.circle_menu);
	}

	/**
	 * Inserts an audio row under Music/ into the media store and returns its Uri. Tests expect the
	 * editor's data to contain /Music/ and the title.
	 */
	private Uri addSong(String title)
	{
		ContentValues song = new ContentValues();
		song.put(MediaStore.Audio.Media.TITLE, title);
		song.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
		song.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
		return main.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
	}

	/* opens the circle menu, taps item index and gives what it started: the menu acts a second later, on a timer */
	private Intent select(int index) throws InterruptedException
	{
		// Child 0 is the main button and sub menu i is child i+1, because CircleMenu adds its
		// buttons as children in call order.
		menu.getChildAt(0).performClick();
		menu.getChildAt(index + 1).performClick();
		// A real 1.5 s sleep outlasts that timer before the looper runs what the timer posted.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void eachMenuItemStartsItsActivity() throws Exception
	{
		// With checkActivities on, starting an intent that no activity resolves throws
		// ActivityNotFoundException. Item 3 then starts nothing and shows the toast; with it off,
		// the same item opens its Play Store link.
		application.checkActivities(true);
		assertEquals(RingdroidSelectActivity1.class.getName(), select(0).getComponent().getClassName());
		assertEquals("record", select(1).getDataString());
		Intent download = select(2);
		assertEquals(RingdroidSelectActivity.class.getName(), download.getComponent().getClassName());
		assertTrue(download.hasExtra("was_get_content_intent"));
		assertNull(select(3));
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		application.checkActivities(false);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.datarecovery&hl=en", select(3).getDataString());
		assertEquals("http://play.google.com/store/apps/details?id=com.example.demoringtone", select(4).getDataString());
	}

	@Test
	public void recordingThatTheEditorReturnsOpensInTheEditor() throws Exception
	{
		Uri take = addSong("Take");
		// Answers the record intent with RESULT_OK and the new song's Uri. The main screen must
		// then start the editor on that Uri.
		shadowOf(main).receiveResult(select(1), Activity.RESULT_OK, new Intent().setData(take));
		Intent edit = shadowOf(main).getNextStartedActivity();
		assertEquals(EDITOR, edit.getComponent().getClassName());
		assertTrue(edit.getDataString().contains("/Music/Take"));
	}

	@Test
	public void songListOpensTheTappedSongInTheEditor()
	{
		addSong("Morning");
		addSong("Night");
		RingdroidSelectActivity list = Robolectric.buildActivity(RingdroidSelectActivity.class,
				new Intent().putExtra("was_get_content_intent", true)).setup().get();
		ListView songs = list.getListView();
		// Rows are expected in insertion order, so the second song is row 1.
		assertEquals("Night", ((TextView) songs.getChildAt(1)).getText().toString());
		shadowOf(songs).performItemClick(1);
		Intent edit = shadowOf(list).getNextStartedActivity();
		assertEquals(EDITOR, edit.getComponent().getClassName());
		assertTrue(edit.getDataString().contains("/Music/Night"));
		assertTrue(edit.getBooleanExtra("was_get_content_intent", false));
	}

	@Test
	public void menuKeyOpensTheClosedMenuAndBackGoesToMoreApps()
	{
		assertTrue(menu.getChildAt(0).isShown());
		assertFalse(menu.getChildAt(1).isShown());
		main.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, null);
		assertTrue(menu.getChildAt(1).isShown());
		main.onBackPressed();
		assertEquals(MoreApps.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void resumeAsksForEachPermissionNotGrantedYet()
	{
		for (String permission : PERMISSIONS)
		{
			// One permission is denied per round, so each resume must request just that one. It is
			// granted back so the next round sees only the next permission.
			application.denyPermissions(permission);
			controller.pause().resume();
			assertArrayEquals(new String[] { permission }, shadowOf(main).getLastRequestedPermission().requestedPermissions);
			application.grantPermissions(permission);
		}
		// With all permissions granted, resume requests nothing, so the last request stays the
		// same object.
		Object last = shadowOf(main).getLastRequestedPermission();
		controller.pause().resume();
		assertSame(last, shadowOf(main).getLastRequestedPermission());
	}

	@Test
	public void startRegistersThePushTokenOnceARun() throws Exception
	{
		CC.gcmflag = true;
		MakerServer.registrations.clear();
		Robolectric.setupActivity(MainActivity1.class);
		Robolectric.setupActivity(MainActivity1.class);
		// Polls up to 5 s for the asynchronous post, then waits 0.5 s more so a post from the
		// second start would also be counted.
		for (int wait = 0; wait < 50 && MakerServer.registrations.isEmpty(); wait++)
		{
			Thread.sleep(100);
		}
		Thread.sleep(500);
		assertEquals(1, MakerServer.registrations.size());
		assertEquals("rgd(mp3cutterringtonemaker)", MakerServer.registrations.get(0).get("appKey"));
		// The token is 36 characters, the length of a UUID's text form, which InstanceID here
		// keeps per install.
		assertEquals(36, MakerServer.registrations.get(0).get("regId").length());
	}
}
