/*
 * Binds a list of VideoItem records to RecyclerView rows. onCreateViewHolder inflates a row and
 * caches its title and thumbnail views in a VideoViewHolder, and onBindViewHolder fills them for
 * one position. Each bound row shows the item's title, loads its thumbnail through Glide, and gets
 * a VideoClickListener carrying the link, thumbnail and title. The caller's list is kept by
 * reference, so the owner must call a notify method after changing it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevik.apk.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<VideoItem> items;

    public VideoAdapter(List<VideoItem> items, Context context) {
        this.items = items;
        this.context = context;
        new ArrayList<>(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_layout_home, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder h = (VideoViewHolder) holder;
        VideoItem item = items.get(position);
        // Setting the title on every bind overwrites whatever a recycled row showed for its
        // previous item; a null title shows as empty.
        h.title.setText(item.title);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.temp)
                .error(R.drawable.temp);
        // into(image) replaces any earlier request on the same view, so a slow load started for a
        // row's previous item cannot overwrite this thumbnail. temp shows while loading and again
        // if the load fails.
        Glide.with(h.itemView)
                .load(item.thumbnail)
                .apply(requestOptions)
                .into(h.image);

        // A fresh listener on each bind holds this item's values rather than those of the row's
        // earlier item.
        h.itemView.setOnClickListener(new VideoClickListener(this, item.link, item.thumbnail, item.title));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;


        public VideoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_home);
            image = itemView.findViewById(R.id.iv_home);
        }
    }
}
