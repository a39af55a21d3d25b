/*
 * Places AdMob banner and interstitial ads through static members, so each call replaces the
 * previous adView, bannerHandler or interstitialAd. LoadBannerAd adds a smart banner to the
 * caller's FrameLayout and makes that frame visible only when a message with what 121 reaches the
 * handler given to the banner listener. The two interstitial methods each build a fresh ad,
 * request it and show it from onAdLoaded. The counter variant does this only on some calls, using
 * the shared counter and bounds kept in CC. isNetworkAvailable lets callers skip ad requests while
 * offline.
 */
package com.example.demoringtone;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public  class BannerAndFullAD {
	static AdView adView;
	static Handler  bannerHandler;
	/* for load full screen ad */
	static InterstitialAd interstitialAd;
	
     public static void LoadBannerAd( final FrameLayout frame,Context c){
    	 
    	 // Only message code 121 makes the frame visible; returning false lets the Handler's own
    	 // handleMessage run as well.
    	 bannerHandler = new Handler(new Handler.Callback() {

 			@Override
 			public boolean handleMessage(Message msg) {
 				if (msg.what == 121) {
 					
 					frame.setVisibility(View.VISIBLE);
 				}
 				return false;

 			}

 		});
		
 		adView = new AdView(c);
 		adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
 		adView.setAdSize(AdSize.SMART_BANNER);
 
 		
 		adView.setAdListener(new BannerAdListner(c, bannerHandler));
 		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
 		frame.addView(adView, params);
 		adView.loadAd(new AdRequest.Builder().build());
     	System.out.println("admob called");

    	 
     }
     
     
 
     public static boolean isNetworkAvailable( Context c) {
    	    ConnectivityManager connectivityManager 
    	          = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
    	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    	    // A null NetworkInfo means there is no active network, so offline reads as false.
    	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    	}
    	
 	  
 	   

 	  public static void loadFullScreenAd(final Context c) { 
 	  
 			interstitialAd = new InterstitialAd(c);
 			interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));
 			interstitialAd.loadAd(new AdRequest.Builder().build());
 			interstitialAd.setAdListener(new FullAdListener(c) {

 				public void onAdLoaded() {

 					super.onAdLoaded();
 					if (interstitialAd.isLoaded()) {
 						interstitialAd.show();
 					}
 				};

 				public void onAdFailedToLoad(int errorCode) {
 					super.onAdFailedToLoad(errorCode);
 					
 				};
 			});
 		
 	  }
 	  public static void loadFullScreenAdByCounter(final Context c) {
		 
 		  
 		  // Example with the defaults minBig 7 and maxBig 9: calls 1 to 6 never trigger. On calls
 		  // 7 and 8, a fresh random draw from 7..9 must equal the counter. Call 9 always triggers.
 		  // Any trigger resets the counter to 0, so the cycle starts over.
 		  CC.startAd++;
 			/*
 			 * the ad is shown when the counter reaches maxBig or a random
 			 * value between minBig and maxBig, both set in CC
 			 */
 			if ((CC.startAd == CC.maxBig)
 					|| (CC.startAd == CC.randInt(CC.minBig,
 							CC.maxBig))) {
 				CC.startAd = 0;
 				interstitialAd = new InterstitialAd(c);
 				interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));
 				interstitialAd.loadAd(new AdRequest.Builder().build());
 				interstitialAd.setAdListener(new FullAdListener(c) {
 					public void onAdLoaded() {
 						super.onAdLoaded();
 						if (interstitialAd.isLoaded()) {
 							interstitialAd.show();
 						}
 					};

 					public void onAdFailedToLoad(int errorCode) {
 						super.onAdFailedToLoad(errorCode);
 						
 					};
 				});
 				
 			}
 		  
 	  }
}
