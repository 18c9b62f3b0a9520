/*
 * Supplies slides to the pager: getCount reports the size of items, and SliderPagerAdapter creates
 * or reuses a SliderViewHolder and then calls bindView for each page. bindView styles the caption,
 * loads the image and attaches a per-position click listener. items starts empty, and the Context
 * argument is not stored.
 */
package app.ui.slider;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmevik.apk.R;

import com.bumptech.glide.Glide;
import app.indicator.SliderPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderPagerAdapter<SliderAdapter.SliderViewHolder> {

    public List<SliderItem> items;

    public SliderAdapter(Context context) {
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void bindView(SliderViewHolder holder, int position) {
        SliderItem item = items.get(position);
        holder.title.setText(item.title);
        // setTextSize(float) takes scaled pixels, so this is 16sp. The caption style is reapplied
        // on each bind because holders come back from the recycle queue.
        holder.title.setTextSize(16);
        holder.title.setTextColor(Color.WHITE);
        Glide.with(holder.itemView).load(item.image).fitCenter().into(holder.image);
        // Created per bind so the listener carries the slide's current position, not one from the
        // holder's earlier use.
        holder.itemView.setOnClickListener(new SliderClickListener(this, position));
    }

    public class SliderViewHolder extends BaseViewHolder {
        public ImageView image;
        public TextView title;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_auto_image_slider);
            title = itemView.findViewById(R.id.tv_auto_image_slider);
        }
    }
}
