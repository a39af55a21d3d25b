/*
 * Home screen with a circular menu whose five entries start two selection activities, the
 * recording editor, another app's store page and this app's own store listing. Recording takes two
 * result round trips. The editor is opened to record, the returned media URI is resolved to a file
 * path, and the editor is then opened again on that file. Its result is passed back to this
 * activity's caller. Runtime permissions are requested on each resume, and back leaves through the
 * MoreApps screen.
 */
package com.example.demoringtone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.demoringtone.util.MarshmallowPermission;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;
import com.hitomi.cmlibrary.OnMenuStatusChangeListener;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity1 extends AppCompatActivity
{
	private static final int REQUEST_CODE_EDIT=1;
	private static final int REQUEST_CODE_RECORD=2;
	FrameLayout adBar;
	/**
	 * Never set to true in this class; it is only forwarded as the was_get_content_intent extra.
	 */
	private boolean mWasGetContentIntent=false;
	private String filepath = null;
	private CircleMenu circleMenu;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);

		MyCustomGCM.myGCM(MainActivity1.this, "rgd(mp3cutterringtonemaker)", "MP3 Cutter-Ringtone Maker (rgd)");

		if(BannerAndFullAD.isNetworkAvailable(getApplicationContext())){
			NativeExpressAdView adView = findViewById(R.id.adView);
				if(BannerAndFullAD.isNetworkAvailable(getApplicationContext())){		       
			adView.loadAd(new AdRequest.Builder().build());
				}
		       }

		circleMenu = findViewById(R.id.circle_menu);

		// Selections are handled one second later on a Timer thread; indices 0 to 4 match the
		// addSubMenu calls in order.
		circleMenu.setMainMenu(Color.parseColor("#0078ff"), R.drawable.music_menu, R.drawable.cancel) .addSubMenu(Color.parseColor("#50c8ef"), R.drawable.icon_home1) .addSubMenu(Color.parseColor("#f92566"), R.drawable.icon_record) .addSubMenu(Color.parseColor("#47414d"), R.drawable.icon_download) .addSubMenu(Color.parseColor("#39ffd7"), R.drawable.icon_moreapp) .addSubMenu(Color.parseColor("#403bfb"), R.drawable.icon_rate) .setOnMenuSelectedListener(new OnMenuSelectedListener() { @Override public void onMenuSelected(final int index) { final Timer timer = new Timer(); timer.schedule(new TimerTask() {

					// Cancelling first ends the timer's thread after this single run.
					@Override public void run() { timer.cancel(); if(index==0){
						startActivity(new Intent(MainActivity1.this, RingdroidSelectActivity1.class).setAction(null));}
						else if(index ==1){
							onRecord();
						}
						else if(index ==2){

							Intent i = new Intent(MainActivity1.this, RingdroidSelectActivity.class);
							i.putExtra("was_get_content_intent", mWasGetContentIntent);
							startActivity(i);
						}
					else	if(index ==3){
						Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.datarecovery&hl=en");
						Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(myAppLinkToMarket);
						} catch (ActivityNotFoundException e) {
							// run() executes on the timer thread, so the toast is posted to the UI
							// thread.
							runOnUiThread(new Runnable() { @Override public void run() {
							Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
							} });
						}

						}
						else if(index ==4){

							// Opens the store details page for this app's own package name.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
						}
					} },1000); } }) .setOnMenuStatusChangeListener(new OnMenuStatusChangeListener() { @Override public void onMenuOpened() {  } @Override public void onMenuClosed() {  } });
	}
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		circleMenu.openMenu();
		return super.onMenuOpened(featureId, menu);
	}
	/**
	 * Back finishes this screen and opens MoreApps, whose no button starts this activity again and
	 * whose yes button only finishes.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		circleMenu.closeMenu(); 
		startActivity(new Intent(MainActivity1.this,MoreApps.class));
		finish();
	}

	@Override
	protected void onResume()
	{

		super.onResume();		
		{
			// These requests apply only from API 23. Each sits in its own try block, so an
			// exception in one still lets the next request run.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){

				try {
					MarshmallowPermission.readExternalStoragePermission(MainActivity1.this,MainActivity1.this );


				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					MarshmallowPermission.recordAudioPermission(MainActivity1.this, MainActivity1.this);

				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					MarshmallowPermission.accessContactPermission(MainActivity1.this, MainActivity1.this);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}




	/**
	 * Starts the editor by explicit class name with ACTION_EDIT and a "record" URI. Its RESULT_OK
	 * reply comes back under REQUEST_CODE_RECORD, and a failure to start it is only logged.
	 */
	private void onRecord() {
		try {		
			Intent intent = new Intent(
					Intent.ACTION_EDIT, Uri.parse("record"));
			intent.putExtra("was_get_content_intent",mWasGetContentIntent);
			intent.setClassName("com.example.demoringtone", "com.jbnapps.mp3ringtone.cutters.RingdroidEditActivity");
			startActivityForResult(intent, REQUEST_CODE_RECORD); 
		} catch (Exception e) {
			Log.e("Ringdroid", "Couldn't start editor"); 
		} 
	}
	@Override
	protected void onActivityResult(
			int requestCode, int resultCode, Intent dataIntent){
		// A recording result carries a content URI, which is turned into a file path and handed to
		// the editor as a second request. An edit result is forwarded unchanged as this activity's
		// own RESULT_OK.
		if (requestCode == REQUEST_CODE_RECORD) {
			if (resultCode == Activity.RESULT_OK){
				try{
					filepath = getPath(dataIntent.getData());
					startRingdroidEditor(filepath);

				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}if (requestCode == REQUEST_CODE_EDIT) {
			if (resultCode == Activity.RESULT_OK) { setResult(RESULT_OK,dataIntent);
			} }
	}
	/**
	 * Reads the MediaStore DATA column from the first row of the query on uri. If that column is
	 * missing, the exception is printed and column index 0 is read instead.
	 */
	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = null;
		int column_index = 0;
		try{
			cursor = managedQuery(uri, projection, null, null, null);
			column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
		}catch (java.lang.IllegalArgumentException e) {
			e.printStackTrace();
		}
		return cursor.getString(column_index);
	}
	/**
	 * Uses the same explicit editor target as onRecord, but on the given path and under
	 * REQUEST_CODE_EDIT, so its result takes the forwarding branch.
	 */
	private void startRingdroidEditor(String filename) {
		try {
			Intent intent = new Intent(
					Intent.ACTION_EDIT, Uri.parse(filename));

			intent.putExtra("was_get_content_intent",mWasGetContentIntent);
			intent.setClassName("com.example.demoringtone", "com.jbnapps.mp3ringtone.cutters.RingdroidEditActivity");
			startActivityForResult(intent, REQUEST_CODE_EDIT); 
		} catch (Exception e) {
			Log.e("Ringdroid", "Couldn't start editor"); 
		} 
	}
}
