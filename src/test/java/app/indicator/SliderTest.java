/*
 * Robolectric tests for the image slider. The first test checks how SliderPager hands window
 * insets to its children and merges what they return. The second checks how SliderView with auto
 * cycle steps through a three-item SliderAdapter on the main looper's clock. Helpers build
 * recording child views, wrap platform insets in the compat type and read the title shown on the
 * pager's first child.
 */
package app.indicator;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.slider.SliderAdapter;
import app.ui.slider.SliderItem;

import com.smarteist.autoimageslider.SliderPager;
import com.smarteist.autoimageslider.SliderView;
import com.zenmevik.apk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void insetsReachEachChildAndComeBackAsTheSmallestLeft() {
        SliderPager pager = new SliderPager(context);
        List<WindowInsetsCompat> seen0 = new ArrayList<>(), seen1 = new ArrayList<>();
        pager.addView(child(seen0, 0, 99));
        pager.addView(child(seen1, 99, 5));
        WindowInsetsCompat in = compat(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(10, 20, 30, 40)).build());

        // Both children must receive the same incoming insets, not the ones the other child
        // returned.
        WindowInsetsCompat out = ViewCompat.dispatchApplyWindowInsets(pager, in);
        assertEquals(in, seen0.get(0));
        assertEquals(in, seen1.get(0));
        // Worked: child 0 returns (0,20,30,40) and child 1 returns (10,5,30,40); the smaller value
        // per side gives (0,5,30,40).
        assertEquals(asList(0, 5, 30, 40), sides(out));

        // seen0 is cleared so the next check proves the first child's listener is not called for
        // consumed insets.
        seen0.clear();
        WindowInsetsCompat consumed = compat(WindowInsets.CONSUMED);
        assertEquals(consumed, ViewCompat.dispatchApplyWindowInsets(pager, consumed));
        assertTrue(seen0.isEmpty());
    }

    @Test
    public void slidesCycleAndReuseTheirPages() {
        SliderView slider = new SliderView(context, null);
        SliderAdapter adapter = new SliderAdapter(context);
        // The adapter is notified after each added item, before it is attached to the slider.
        for (String title : new String[] {"A", "B", "C"}) {
            adapter.items.add(new SliderItem(title, null));
            adapter.notifyDataSetChanged();
        }
        slider.setSliderAdapter(adapter);
        slider.setScrollTimeInSec(6);
        slider.setAutoCycle(true);
        // The first step is posted by hand on the slider's handler, with the slider itself as the
        // Runnable, one scroll time ahead.
        slider.handler.postDelayed(slider, slider.scrollTimeInMillis);
        View page = slider.pager.getChildAt(0);
        assertEquals("A", title(slider));

        // One millisecond short of the delay nothing moves; the final millisecond runs the posted
        // step and shows B.
        idle(slider.scrollTimeInMillis - 1);
        assertEquals("A", title(slider));
        idle(1);
        assertEquals("B", title(slider));
        // The pager keeps a single child and reuses that same view for the new slide, so the
        // adapter has recycled nothing.
        assertSame(page, slider.pager.getChildAt(0));
        assertEquals(1, slider.pager.getChildCount());
        assertTrue(adapter.recycled.isEmpty());
        idle(slider.scrollTimeInMillis);
        assertEquals("C", title(slider));
        // Calling run directly advances at once, and from the last slide C it wraps round to A.
        slider.run();
        assertEquals("A", title(slider));
    }

    /**
     * Moves the main looper's clock forward, running every task that falls due within that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads the text of the title view inside the pager's first child.
     */
    private static String title(SliderView slider) {
        return ((TextView) slider.pager.getChildAt(0).findViewById(R.id.tv_auto_image_slider)).getText().toString();
    }

    /** A child that records the insets it gets and leaves at most left and top. */
    private View child(List<WindowInsetsCompat> seen, int left, int top) {
        View v = new View(context);
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, i) -> {
            // Each call is recorded so the test can see which insets each child got and whether it
            // was called at all.
            seen.add(i);
            return i.replaceSystemWindowInsets(Math.min(left, i.getSystemWindowInsetLeft()),
                    Math.min(top, i.getSystemWindowInsetTop()), i.getSystemWindowInsetRight(), i.getSystemWindowInsetBottom());
        });
        return v;
    }

    /**
     * Turns platform insets into a WindowInsetsCompat by dispatching them to a throwaway view and
     * capturing what its listener receives; the one-element array lets the lambda store the
     * result.
     */
    private WindowInsetsCompat compat(WindowInsets insets) {
        WindowInsetsCompat[] out = new WindowInsetsCompat[1];
        View v = new View(context);
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, i) -> out[0] = i);
        v.dispatchApplyWindowInsets(insets);
        return out[0];
    }

    /**
     * Lists the four system window sides in the order left, top, right, bottom.
     */
    private static List<Integer> sides(WindowInsetsCompat i) {
        return asList(i.getSystemWindowInsetLeft(), i.getSystemWindowInsetTop(),
                i.getSystemWindowInsetRight(), i.getSystemWindowInsetBottom());
    }
}
