package com.solnedex.footballtvvideobapp.PlayerModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.i_2;
import com.solnedex.footballtvvideobapp.R;

import java.util.List;

/**
 * VideoAdapter.java creating the video list
 */

public class VideoAdapter extends RecyclerView.g_2<VideoAdapter.VideoViewHolder> {

	private Context context;
	private List<VideoItem> videos;

	public class VideoViewHolder extends RecyclerView.c0 {
		public TextView titleView,countView;

		public ImageView thumbnailView;

		public VideoViewHolder(View view) {
			super(view);
			titleView = (TextView) view.findViewById(R.id.title);

			countView = (TextView) view.findViewById(R.id.count);
			thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
		}
	}

	public VideoAdapter(Context context, List<VideoItem> videos) {
		this.context = context;
		this.videos = videos;
	}

	@Override
	public void onBindViewHolder(VideoViewHolder holder, final int position) {

		final VideoItem video = videos.get(position);

		holder.titleView.setText(video.getTitle());
		holder.countView.setText(video.getCategoryName());


		// Getters are called without null checks, so a null duration or category name throws here.
		if(videos.get(position).getDuration().equalsIgnoreCase("tube")) {

			// Builds a thumbnail URL from getDuration(), with iconmain as the placeholder while
			// loading.
			i_2 load = com.bumptech.glide.b.t(context).q("http://img.youtube.com/vi/" + videos.get(position).getDuration() + "/hqdefault.jpg")
					.h(R.drawable.iconmain);

			load.E0(holder.thumbnailView);
		} else if(videos.get(position).getCategoryName().equalsIgnoreCase("rate")) {
			i_2 load = com.bumptech.glide.b.t(context).p(R.drawable.iconmain)
					.h(R.drawable.iconmain);

			load.E0(holder.thumbnailView);

		} else if(videos.get(position).getCategoryName().equalsIgnoreCase("tubefb")) {

			// This branch builds the thumbnail URL from the video id instead.
			i_2 load2 = com.bumptech.glide.b.t(context).q("http://img.youtube.com/vi/" + videos.get(position).getVideoId() + "/hqdefault.jpg")
					.h(R.drawable.iconmain);

			load2.E0(holder.thumbnailView);

		}else {
			i_2 load = com.bumptech.glide.b.t(context).p(R.drawable.iconmain)
					.h(R.drawable.iconmain);

			load.E0(holder.thumbnailView);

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
		// videos must not be null, or the item count throws.
		return videos.size();
	}
}
