// Stand-in for the image slider library's indicator click listener holder; no indicator is drawn.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {

    public interface ClickListener {
    }
}
