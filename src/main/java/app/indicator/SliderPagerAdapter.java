package app.indicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.slider.SliderAdapter;

import com.zenmevik.apk.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Pager adapter that reuses item views: holders removed by a wait in a queue, and instantiateItem
 * rebinds them before inflating anything new.
 */
public abstract class SliderPagerAdapter<VH extends SliderPagerAdapter.BaseViewHolder> extends PagerAdapter {

    /**
     * Holds detached holders with stale content; each is rebound before it is shown again.
     */
    public Queue<VH> recycled;
    public UpdateListener listener;

    public SliderPagerAdapter() {
        recycled = new LinkedList<>();
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs after super. A non-null listener must be a SliderView, or the cast throws
        // ClassCastException.
        super.notifyDataSetChanged();
        if (listener != null) {
            ((SliderView) listener).dataSetChanged();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        //noinspection unchecked
        return ((VH) object).itemView == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // poll returns null on an empty queue, which is what triggers inflation.
        VH holder = recycled.poll();
        if (holder == null) {
            // Inflated with a null parent, so root layout params from the XML are not applied; the
            // view is attached by addView below.
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.image_slider_layout_item, null);
            // new holders are always created for the slider adapter
            //noinspection unchecked
            holder = (VH) ((SliderAdapter) this).new SliderViewHolder(itemView);
            container.addView(holder.itemView);
            bindView(holder, position);
        } else {
            // Both branches add the view first and bind second, so bindView always sees an
            // attached view.
            container.addView(holder.itemView);
            bindView(holder, position);
        }
        return holder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        //noinspection unchecked
        VH viewAdapterHolder = (VH) object;
        // The view must be detached here, because the queued holder is added to a container again
        // later.
        container.removeView(viewAdapterHolder.itemView);
        // The queue has no bound; it grows to the most pages ever removed and not yet reused.
        recycled.add(viewAdapterHolder);
    }

    @Override
    public int getItemPosition(Object object) {
        // item positions are never kept
        return POSITION_NONE;
    }

    /**
     * Note please use {@link BaseViewHolder#itemView} to set click listener of the elements.
     *
     * @param holder   viewHolder for the element.
     * @param position element position in the adapter.
     */
    public abstract void bindView(VH holder, int position);

    /**
     * View holder for adapter.
     */
    public static abstract class BaseViewHolder {
        public final View itemView;

        public BaseViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface UpdateListener {
    }
}
