/*
 * Queries the external audio media table for id, title and file path, and lists the titles. A tap
 * starts the editor with an ACTION_EDIT intent whose data is that row's path, passing on the
 * caller's was_get_content_intent flag.
 */
package com.example.demoringtone;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/* the song list: the device's audio files; a tap opens the editor on the song */
public class RingdroidSelectActivity extends ListActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// _ID is requested because CursorAdapter needs a column named _id. DATA is read only when
		// a row is clicked.
		Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {
				MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA }, null, null, null);
		setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
				new String[] { MediaStore.Audio.Media.TITLE }, new int[] { android.R.id.text1 }, 0));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		// The adapter's item is its cursor, moved to the tapped row.
		Cursor cursor = (Cursor) getListAdapter().getItem(position);
		Intent intent = new Intent(Intent.ACTION_EDIT,
				Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))));
		// The flag is false when the caller sent none.
		intent.putExtra("was_get_content_intent", getIntent().getBooleanExtra("was_get_content_intent", false));
		intent.setClassName("com.example.demoringtone", "com.jbnapps.mp3ringtone.cutters.RingdroidEditActivity");
		startActivity(intent);
	}
}
