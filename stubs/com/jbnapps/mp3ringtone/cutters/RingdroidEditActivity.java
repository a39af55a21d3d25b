/* Plain stand-in for the audio editor, outside code far larger than its callers: a screen that shows the Uri it was
 * opened with; back closes it with RESULT_CANCELED, as any activity's back does. */
package com.jbnapps.mp3ringtone.cutters;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RingdroidEditActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TextView uri = new TextView(this);
		uri.setText(String.valueOf(getIntent().getData()));
		setContentView(uri);
	}
}
