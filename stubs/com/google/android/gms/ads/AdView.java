/* Plain stand-in for AdMob (an ad service, not rebuilt): a banner view; it loads a blank ad as InterstitialAd does. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
	private final InterstitialAd ad = new InterstitialAd(getContext());

	public AdView(Context context)
	{
		super(context);
	}

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdSize(AdSize adSize)
	{
	}

	public void setAdListener(AdListener listener)
	{
		ad.setAdListener(listener);
	}

	public void loadAd(AdRequest request)
	{
		ad.loadAd(request);
	}
}
