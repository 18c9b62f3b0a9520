/*
 * Data for one BunchAdapter row: an image URL and a link, both null until set.
 */
package app.ui;

public class LinkItem {
    public String imageUrl;
    public String link;
}
