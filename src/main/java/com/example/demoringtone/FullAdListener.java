/*
 * Base AdMob listener for interstitials. The loaders in BannerAndFullAD subclass it anonymously,
 * call super and add the show step in onAdLoaded. Only load failures do anything here, mapping
 * four AdRequest error codes to a text in errorReason.
 */
package com.example.demoringtone;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class FullAdListener extends AdListener {
	public Context mContext;
	String errorReason = "";

	public FullAdListener(Context context) {
		super();
		mContext = context;
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Code to be executed when an ad request fails.
		switch (errorCode) {
		// Codes outside these four leave errorReason unchanged.
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;

		}
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onAdLoaded() {

	}

}
