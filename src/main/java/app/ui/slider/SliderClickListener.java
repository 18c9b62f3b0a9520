/*
 * Keeps the slide position it was made for; the adapter argument is not stored.
 */
package app.ui.slider;

import android.view.View;

public class SliderClickListener implements View.OnClickListener {
    public final int position;

    public SliderClickListener(SliderAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // slide clicks are not handled
    }
}
