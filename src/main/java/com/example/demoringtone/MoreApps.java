/*
 * Full-screen list of other apps in a three-column grid, with yes and no buttons: no returns to
 * MainActivity1, yes just finishes, and back is ignored. The list comes from a JSON POST to
 * CC.BASE_URL and is cached in CC.liveMoreAppDatas, a static shared by every opening of this
 * screen. CC.fetchMoreApps decides whether a request may start. It is cleared before a request and
 * set again on failure, so a later opening retries.
 */
package com.example.demoringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApps extends Activity implements View.OnClickListener
{
	ArrayList<MoreAppData> moreAppDatas;
	private RecyclerView mMoreAppRecycler;
	private MoreAppAdapter mMoreAppAdapter;

	ImageView iv_no,iv_yes;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// No-title and fullscreen must be set before setContentView builds the window decor.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.moreapps);
		iv_no=findViewById(R.id.iv_no);
		iv_yes=findViewById(R.id.iv_yes);
		iv_no.setOnClickListener(this);
		iv_yes.setOnClickListener(this);

		// While fetching is allowed and the device is offline, nothing is loaded and the grid
		// stays empty. With fetching off, the cached list is shown whenever it exists, online or
		// not.
		if (CC.fetchMoreApps)
		{
			if (isOnline())
			{
				CC.fetchMoreApps = false;
				loadMoreApps();

			}
		}
		else if ((!isOnline()) && (CC.liveMoreAppDatas != null))
		{
			loadRecycler();
		}
		else if (CC.fetchMoreApps)
		{
			try
			{
				CC.fetchMoreApps = false;
				loadMoreApps();
			}
			catch (Exception e)
			{}
		}
		else
		{
			try
			{
				if (CC.liveMoreAppDatas != null)
				{
					loadRecycler();
				}
			}
			catch (Exception e)
			{}
		}
	}

	private void loadMoreApps()
	{
		// A request is sent only when no list is cached; otherwise the cache is reused without
		// going online.
		if ((CC.liveMoreAppDatas == null) && isOnline())
		{
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams params = new RequestParams();
			params.put(CC.TAG_KEY_CATEGORY, CC.TAG_VALUE_CATEGORY);

			client.post(CC.BASE_URL + "json.php", params, new TextHttpResponseHandler()
				{

					@Override
					public void onSuccess(int statusCode,
							Header[] headers, String response)
					{

						try
						{
							JSONObject mainObj = new JSONObject(response);

							JSONArray results = mainObj.getJSONArray(CC.TAG_ARRAY);
							// A fresh list replaces the cache. If any entry lacks logo or
							// link_path, or the JSON does not parse, the cache is dropped and
							// fetching is re-enabled.
							CC.liveMoreAppDatas = new ArrayList<MoreAppData>();
							for (int i = 0; i < results.length(); i++)
							{
								JSONObject catObj = results.getJSONObject(i);
								MoreAppData currentRecord = new MoreAppData();

								currentRecord.setLogo(catObj.getString("logo"));
								currentRecord.setLink(catObj.getString("link_path"));

								CC.liveMoreAppDatas.add(currentRecord);
							}
							loadRecycler();
						}
						catch (Exception e)
						{
							CC.liveMoreAppDatas = null;
							CC.fetchMoreApps = true;
						}
					}

					@Override
					public void onFailure(int statusCode,
							Header[] headers, String res,
							Throwable t)
					{
						// Only the flag is reset; the grid stays empty for this opening.
						CC.fetchMoreApps = true;
					}
				});
		}
		else if (CC.liveMoreAppDatas != null)
		{
			loadRecycler();
		}
	}

	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// All three checks use the active network, and a null one counts as offline.
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected());
	}

	private void loadRecycler()
	{
		// Copies the cached entries into this activity's own list, so the adapter never holds the
		// static list itself.
		moreAppDatas = new ArrayList<MoreAppData>();

		for (int i = 0; i < CC.liveMoreAppDatas.size(); i++)
		{
			if (i < CC.liveMoreAppDatas.size())
			{
				moreAppDatas.add(CC.liveMoreAppDatas.get(i));
			}
		}

		mMoreAppRecycler = findViewById(R.id.recycler_more);
		mMoreAppRecycler.setHasFixedSize(true);
		mMoreAppRecycler.setLayoutManager(new GridLayoutManager(this, 3));
		mMoreAppAdapter = new MoreAppAdapter(moreAppDatas, MoreApps.this);
		mMoreAppRecycler.setAdapter(mMoreAppAdapter);
	}

	@Override
	public void onClick(View v)
	{
		if(v.getId()==R.id.iv_no){
			Intent i = new Intent(getApplicationContext(),MainActivity1.class);
			startActivity(i);
			finish();
		}
		if(v.getId()==R.id.iv_yes){

			finish();

		}
	}
	@Override
	public void onBackPressed()
	{
		// back is ignored; the screen is left through its yes/no buttons
	}
}
