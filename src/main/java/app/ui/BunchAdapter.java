/*
 * Binds a list of LinkItem records to RecyclerView rows. onCreateViewHolder inflates a row and
 * caches its title and image views in an ItemViewHolder, and onBindViewHolder fills that holder
 * for one position. Each bound row loads its picture from the item's imageUrl through Glide and
 * gets a BunchItemClickListener carrying the item's link and imageUrl. The caller's list is kept
 * by reference, so the owner must call a notify method after changing it.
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

public class BunchAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<LinkItem> items;

    public BunchAdapter(List<LinkItem> items, Context context) {
        this.items = items;
        this.context = context;
        new ArrayList<>(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        LinkItem item = items.get(position);
        // Rows are recycled, so the title is cleared on every bind; otherwise a reused row would
        // keep the text of the item it showed before.
        h.title.setText(null);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.temp)
                .error(R.drawable.temp);
        Glide.with(h.itemView)
                .load(item.imageUrl)
                .apply(requestOptions)
                .into(h.image);

        // A fresh listener on each bind holds this item's link and URL rather than those of the
        // item the row showed earlier.
        h.itemView.setOnClickListener(new BunchItemClickListener(this, item.link, item.imageUrl));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.img);
        }
    }
}
