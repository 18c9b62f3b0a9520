// Stand-in for the image slider library's pager: shows only the adapter's current page.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.indicator.PagerInsetsListener;

public class SliderPager extends ViewGroup {

    public PagerAdapter adapter;
    public int current;
    /**
     * Object instantiateItem returned for the attached page, or null when no page is shown.
     */
    public Object shown;

    public SliderPager(Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, new PagerInsetsListener(this));
    }

    public void setAdapter(PagerAdapter adapter) {
        destroyShown();
        this.adapter = adapter;
        show(0);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int position) {
        show(position);
    }

    /**
     * Shows the current item again, bound from the adapter's present data.
     */
    public void refresh() {
        show(current);
    }

    private void show(int position) {
        destroyShown();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            current = 0;
            return;
        }
        current = Math.max(0, Math.min(position, count - 1));
        // Unlike ViewPager, which wraps instantiateItem in startUpdate and finishUpdate and then
        // calls setPrimaryItem, this stub calls instantiateItem alone.
        shown = adapter.instantiateItem(this, current);
    }

    private void destroyShown() {
        if (shown != null) {
            adapter.destroyItem(this, current, shown);
            shown = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child fills the view from the origin, unlike ViewPager, which places pages side
            // by side by scroll offset.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
