package app.indicator;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.smarteist.autoimageslider.SliderPager;

/**
 * Lets each pager child read the insets itself and passes on, per side, the smallest value any
 * child left.
 */
public class PagerInsetsListener implements OnApplyWindowInsetsListener {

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
        // of onApplyWindowInsets.
        this.padding = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        insets = ViewCompat.onApplyWindowInsets(v, insets);
        // no need to handle if insets are consumed already
        if (insets.isConsumed()) {
            // Returned untouched, so children get nothing and no padding is computed.
            return insets;
        }

        // Starts from the pager's own insets, so a per-side minimum can never exceed them.
        padding.left = insets.getSystemWindowInsetLeft();
        padding.top = insets.getSystemWindowInsetTop();
        padding.right = insets.getSystemWindowInsetRight();
        padding.bottom = insets.getSystemWindowInsetBottom();

        // Dispatch the insets to each child and keep the smallest value of every side
        final int childrenCount = pager.getChildCount();
        // With no children the loop is skipped and the insets come back with the pager's own
        // values.
        for (int i = 0; i < childrenCount; ++i) {
            View child = pager.getChildAt(i);
            // Every child receives the same full insets, so what one child uses does not reduce
            // what the next one sees.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, insets);
            // Example: left 48 from the pager, children leaving 48 and 0, gives a result of 0.
            padding.left = Math.min(childInsets.getSystemWindowInsetLeft(), padding.left);
            padding.top = Math.min(childInsets.getSystemWindowInsetTop(), padding.top);
            padding.right = Math.min(childInsets.getSystemWindowInsetRight(), padding.right);
            padding.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), padding.bottom);
        }

        // insets rebuilt from the reduced values
        return insets.replaceSystemWindowInsets(padding.left, padding.top, padding.right, padding.bottom);
    }
}
