// Stand-in for the image slider library's view: a pager that auto-cycles; it draws no indicator and
// no slide animation, so their setters keep nothing.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.indicator.AnimationType;
import app.indicator.SliderAnimations;
import app.indicator.SliderPagerAdapter;

import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends FrameLayout implements Runnable, SliderPagerAdapter.UpdateListener {

    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Auto cycle delay in ms.
     */
    public int scrollTimeInMillis;
    public boolean autoCycle;
    public SliderPager pager;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new SliderPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderPagerAdapter<?> adapter) {
        adapter.listener = this;
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(AnimationType animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInMillis = seconds * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
    }

    /**
     * Moves to the next slide, wrapping to the first, and reschedules itself while auto cycling.
     */
    @Override
    public void run() {
        int count = pager.adapter == null ? 0 : pager.adapter.getCount();
        if (count > 0) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        if (autoCycle) {
            handler.removeCallbacks(this);
            handler.postDelayed(this, scrollTimeInMillis);
        }
    }

    /**
     * Called by the adapter after its data changed.
     */
    public void dataSetChanged() {
        pager.refresh();
    }
}
