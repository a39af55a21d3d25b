/*
 * Posts this install's push token, with the given app key and name, as an asynchronous form post
 * to gcm.php under CC.BASE_URL. Nothing happens while CC.gcmflag is false or the network check
 * fails.
 */
package com.example.demoringtone;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;

public class MyCustomGCM
{
	/* registers this install's push token with the maker's server, once a run */
	public static void myGCM(Context context, String appKey, String appName)
	{
		if (!CC.gcmflag || !BannerAndFullAD.isNetworkAvailable(context))
		{
			return;
		}
		RequestParams params = new RequestParams();
		try
		{
			params.put("regId", InstanceID.getInstance(context).getToken(context.getString(R.string.gcm_sender_id), "GCM"));
		}
		catch (IOException e)
		{
			Log.e("GCM", "no push token", e);
			// A token failure returns before the flag is cleared, so a later call can try again.
			return;
		}
		params.put("appKey", appKey);
		params.put("appName", appName);
		// The flag is cleared before the post and is not set back on failure, because the response
		// handler does nothing.
		CC.gcmflag = false;
		new AsyncHttpClient().post(CC.BASE_URL + "gcm.php", params, new TextHttpResponseHandler()
			{
				@Override
				public void onSuccess(int statusCode, Header[] headers, String response)
				{
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String response, Throwable t)
				{
				}
			});
	}
}
