/*
 * Turns a banner ad's load event into an empty message, with what 121, sent to the handler passed
 * in at construction.
 */
package com.example.demoringtone;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

public class BannerAdListner extends AdListener
{
	Context mContext;
	Handler mHandler;

	public BannerAdListner(Context context, Handler handler)
	{
		mContext = context;
		mHandler = handler;
	}

	@Override
	public void onAdLoaded()
	{
		// tells LoadBannerAd that its frame may be shown
		mHandler.sendEmptyMessage(121);
	}
}
