/*
 * Has an activity request one runtime permission, each with its own request code (storage 1, audio
 * 2, contacts 3), and only when the context does not hold it yet.
 */
package com.example.demoringtone.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Both calls exist only from API 23. The annotation just quiets lint, so callers must check the
 * version first.
 */
@TargetApi(Build.VERSION_CODES.M)
public class MarshmallowPermission
{
	public static void readExternalStoragePermission(Context context, Activity activity)
	{
		askFor(context, activity, Manifest.permission.READ_EXTERNAL_STORAGE, 1);
	}

	public static void recordAudioPermission(Context context, Activity activity)
	{
		askFor(context, activity, Manifest.permission.RECORD_AUDIO, 2);
	}

	public static void accessContactPermission(Context context, Activity activity)
	{
		askFor(context, activity, Manifest.permission.READ_CONTACTS, 3);
	}

	private static void askFor(Context context, Activity activity, String permission, int requestCode)
	{
		if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
		{
			activity.requestPermissions(new String[] { permission }, requestCode);
		}
	}
}
