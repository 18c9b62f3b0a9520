package app.indicator;

/**
 * Slide change animations that SliderView takes.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
