/*
 * Shows MoreAppData entries as thumbnails in a RecyclerView. Each row_grid cell loads its logo
 * from CC.BASE_URL plus the entry's logo path through Glide, with a loading placeholder, and a tap
 * opens the entry's link with ACTION_VIEW. The list and context are kept as passed in, so the
 * context must be able to start activities.
 */
package com.example.demoringtone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MyViewHolder> {

	ArrayList<MoreAppData> mMoreAppData = null;
	Context context;

	public class MyViewHolder extends RecyclerView.ViewHolder {

		public ImageView moreAppThumbnail;
		public MyViewHolder(View view) {
			super(view);

			moreAppThumbnail = view.findViewById(R.id.more_app_thumbnail);
		}
	}

	public MoreAppAdapter(ArrayList<MoreAppData> mMoreAppData, Context context) {
		this.mMoreAppData = mMoreAppData;
		this.context = context;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_grid, parent, false);

		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		Glide
		.with(context)
		.load(CC.BASE_URL + mMoreAppData.get(position).getLogo())
		.placeholder(R.drawable.loading)
		.crossFade()
		.into(holder.moreAppThumbnail);
		
		// position is captured at bind time, so a tap opens the link of the entry this holder was
		// last bound to.
		holder.moreAppThumbnail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(mMoreAppData.get(position).getLink())));
				}
			
		});
	}

	@Override
	public int getItemCount() {
		return mMoreAppData.size();
	}
}
