/*
 * Ten named indicator animation styles; constants only, no fields or methods.
 */
package app.indicator;

public enum AnimationType {
    WORM,
    THIN_WORM,
    COLOR,
    DROP,
    FILL,
    NONE,
    SCALE,
    SCALE_DOWN,
    SLIDE,
    SWAP
}
