package app.indicator;

import android.graphics.Rect;
import android.view.View;

import c.h.l.k;
import c.h.l.n;
import c.h.l.w;

import com.smarteist.autoimageslider.SliderPager;

/**
 * Lets each pager child read the insets itself and passes on, per side, the smallest value any
 * child left.
 */
public class PagerInsetsListener implements k {

    /**
     * View pager.
     */
    public final SliderPager pager;

    /**
     * Rectangle for calculating paddings.
     */
    public final Rect padding;

    /**
     * Creates pager insets listener.
     *
     * @param pager to add insets listener.
     */
    public PagerInsetsListener(SliderPager pager) {
        this.pager = pager;
        // Allocated once and overwritten on each call; its values hold only during a single call
        // of a.
        this.padding = new Rect();
    }

    @Override
    public w a(View v, w insets) {
        insets = n.L(v, insets);
        // no need to handle if insets are consumed already
        if (insets.g()) {
            // Returned untouched, so children get nothing and no padding is computed.
            return insets;
        }

        // Starts from the pager's own insets, so a per-side minimum can never exceed them.
        padding.left = insets.b();
        padding.top = insets.d();
        padding.right = insets.c();
        padding.bottom = insets.a();

        // Dispatch the insets to each child and keep the smallest value of every side
        final int childrenCount = pager.getChildCount();
        // With no children the loop is skipped and the insets come back with the pager's own
        // values.
        for (int i = 0; i < childrenCount; ++i) {
            View child = pager.getChildAt(i);
            // Every child receives the same full insets, so what one child uses does not reduce
            // what the next one sees.
            w childInsets = n.e(child, insets);
            // Example: left 48 from the pager, children leaving 48 and 0, gives a result of 0.
            padding.left = Math.min(childInsets.b(), padding.left);
            padding.top = Math.min(childInsets.d(), padding.top);
            padding.right = Math.min(childInsets.c(), padding.right);
            padding.bottom = Math.min(childInsets.a(), padding.bottom);
        }

        // insets rebuilt from the reduced values
        return insets.h(padding.left, padding.top, padding.right, padding.bottom);
    }
}
