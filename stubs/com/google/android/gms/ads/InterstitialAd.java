/* Plain stand-in for AdMob (an ad service, not rebuilt): a full-screen ad, shown as a blank full-screen dialog. */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InterstitialAd
{
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		/* no network and no real ad: a blank ad is loaded, told on the main thread after the caller returns */
		new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				public void run()
				{
					loaded = true;
					if (listener != null)
					{
						listener.onAdLoaded();
					}
				}
			});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ad.setContentView(new View(context));
		ad.show();
		if (listener != null)
		{
			listener.onAdOpened();
		}
	}
}
