/*
 * Image URL and caption for one slide; the constructor takes the title before the image.
 */
package app.ui.slider;

public class SliderItem {
    public String image;
    public String title;

    public SliderItem(String title, String image) {
        this.title = title;
        this.image = image;
    }
}
