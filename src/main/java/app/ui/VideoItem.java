/*
 * Data for one VideoAdapter row: a title, a thumbnail URL and a link, each null until set.
 */
package app.ui;

public class VideoItem {
    public String title;
    public String thumbnail;
    public String link;
}
