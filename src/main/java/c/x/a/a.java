package c.x.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses must implement c() and g(). f() and a() throw unless they are overridden.
 */
public abstract class a {
    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b;

    public abstract int c();
    public abstract boolean g(View view, Object object);

    public void b(ViewGroup container) {

    }

    public Object f(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void a(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void l(ViewGroup container, int position, Object object) {

    }

    public void n(ViewGroup container) {

    }

    public float e(int position) {
        return 1;
    }

    /**
     * The single observer b is notified first, then everything registered on a.
     */
    public void h() {
        // b is read under the same lock m() uses to replace it.
        synchronized (this) {
            if (b != null) {
                b.onChanged();
            }
        }

        a.notifyChanged();
    }

    public void m(DataSetObserver dataSetObserver) {
        synchronized (this) {
            b = dataSetObserver;
        }
    }

    public void i(DataSetObserver dataSetObserver) {
        a.registerObserver(dataSetObserver);
    }

    public void o(DataSetObserver dataSetObserver) {
        a.unregisterObserver(dataSetObserver);
    }

    public Parcelable k() {
        return null;
    }

    public void j(Parcelable state, ClassLoader classLoader) {

    }

    /**
     * Returns -1 unless overridden.
     */
    public int d(Object object) {
        return -1;
    }
}
