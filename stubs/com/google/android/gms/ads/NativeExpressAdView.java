/* Plain stand-in for AdMob (an ad service, not rebuilt): the native ad view of a layout. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView
{
	public NativeExpressAdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
