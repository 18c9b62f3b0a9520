// Stand-in for the image slider library's view: a pager that auto-cycles; it draws no indicator and
// no slide animation, so their setters keep nothing.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.indicator.AnimationType;
import app.indicator.SliderPagerAdapter;
import app.indicator.g;

public class SliderView extends FrameLayout implements Runnable, SliderPagerAdapter.UpdateListener {

    public Handler a_4 = new Handler(Looper.getMainLooper());
    /**
     * Auto cycle delay in ms.
     */
    public int e;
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

    public void setSliderTransformAnimation(g animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    public void setScrollTimeInSec(int seconds) {
        e = seconds * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void setOnIndicatorClickListener(d.j.a.b.d.b.b_2.a listener) {
    }

    /**
     * Moves to the next slide, wrapping to the first, and reschedules itself while auto cycling.
     */
    @Override
    public void run() {
        int count = pager.adapter == null ? 0 : pager.adapter.c();
        if (count > 0) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        if (autoCycle) {
            a_4.removeCallbacks(this);
            a_4.postDelayed(this, e);
        }
    }

    /**
     * Called by the adapter after its data changed.
     */
    public void d() {
        pager.refresh();
    }
}
