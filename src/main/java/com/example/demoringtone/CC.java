package com.example.demoringtone;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class CC
{
	public static String[] IMAGES_POPULAR;
	public static String[] IMAGES_NEW;
	public static ArrayList<String> moreIMG;
	public static ArrayList<String> moreId;

	public static int moreTotal = 0;

	public static boolean fetchMoreApps = true;
	public static boolean flag1 = true;
	public static boolean flag2 = true;

	public static int startAd = 0;
	public static int minBig = 7;
	public static int maxBig = 9;


	public static ArrayList<String> splashIMG;
	public static int splashTotal = 0;
	public static int temp = 0;
	public static boolean gcmflag = true;

	public static int numberOfClick=3;

	public static String imageName ;

	public static int pos;
	public static int totalClick;

	public static final String BASE_URL = "http://apps.example/More%20Apps/";


	public static final String TAG_ARRAY = "frontlink";
	public static final String TAG_KEY_CATEGORY = "categoryName";
	public static final String TAG_VALUE_CATEGORY = "Example Dev";

	public static  ArrayList<MoreAppData> liveMoreAppDatas = null;
	/**
	 * Generates random number between min and max.
	 *
	 * @param  min
	 *         integer containing minimum value for range
	 * @param  max
	 *         integer containing maximum value for range
	 * @return random int between [min..max]
	 */

	public static int randInt(int min, int max)
	{


		// Usually this can be a field rather than a method variable
		Random rand = new Random();

		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;
		Log.d(" random value", ""+randomNum);
		return randomNum;
	}
	public static class Extra {
		public static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
		public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
	}
}
