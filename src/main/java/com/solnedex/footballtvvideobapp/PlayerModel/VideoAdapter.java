/*
 * Binds a list of VideoItem objects to grid cells, setting each cell's title and category text and
 * loading a thumbnail with Glide. For each position, onBindViewHolder picks either a YouTube image
 * built from the item's video id or the app icon as the thumbnail.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnedex.footballtvvideobapp.R;

import java.util.List;

/**
 * VideoAdapter.java creating the video list
 */

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

	private Context context;
	private List<VideoItem> videos;

	/**
	 * Looks up the three child views once per inflated cell, so binding only has to set their
	 * content.
	 */
	public class VideoViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView,countView;

		public ImageView thumbnailView;

		public VideoViewHolder(View view) {
			super(view);
			titleView = view.findViewById(R.id.title);

			countView = view.findViewById(R.id.count);
			thumbnailView = view.findViewById(R.id.thumbnail);
		}
	}

	/**
	 * The adapter keeps the caller's list itself, so later changes to that list show up on the
	 * next bind or count.
	 */
	public VideoAdapter(Context context, List<VideoItem> videos) {
		this.context = context;
		this.videos = videos;
	}

	@Override
	public void onBindViewHolder(VideoViewHolder holder, final int position) {

		final VideoItem video = videos.get(position);

		holder.titleView.setText(video.getTitle());
		// countView is given the item's category name.
		holder.countView.setText(video.getCategoryName());


		// The duration check runs first, so an item whose duration is "tube" in any letter case
		// gets the remote thumbnail whatever its category. Otherwise, category "rate" or any
		// category other than "tubefb" shows iconmain.
		if(videos.get(position).getDuration().equalsIgnoreCase("tube")) {

			// Builds a thumbnail URL from the video id, with iconmain as the placeholder while
			// loading.
			com.bumptech.glide.Glide.with(context).load("http://img.youtube.com/vi/" + videos.get(position).getVideoId() + "/hqdefault.jpg")
					.placeholder(R.drawable.iconmain)
					.into(holder.thumbnailView);
		} else if(videos.get(position).getCategoryName().equalsIgnoreCase("rate")) {
			com.bumptech.glide.Glide.with(context).load(R.drawable.iconmain)
					.placeholder(R.drawable.iconmain)
					.into(holder.thumbnailView);

		} else if(videos.get(position).getCategoryName().equalsIgnoreCase("tubefb")) {

			// This branch builds the thumbnail URL from the video id too.
			com.bumptech.glide.Glide.with(context).load("http://img.youtube.com/vi/" + videos.get(position).getVideoId() + "/hqdefault.jpg")
					.placeholder(R.drawable.iconmain)
					.into(holder.thumbnailView);

		}else {
			com.bumptech.glide.Glide.with(context).load(R.drawable.iconmain)
					.placeholder(R.drawable.iconmain)
					.into(holder.thumbnailView);

		}

	}

	@Override
	public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_item_video, parent, false);

		return new VideoViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return videos.size();
	}
}
