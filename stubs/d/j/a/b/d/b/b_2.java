// Stand-in for the image slider library's indicator click listener holder; no indicator is drawn.
package d.j.a.b.d.b;

public class b_2 {

    public interface a {
    }
}
