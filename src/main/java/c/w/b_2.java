package c.w;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes keyed entries in a Parcel between positions f and g. Each entry is an int size,
 * then an int key, then the body, and the size counts all three.
 */
public class b_2 extends a {

    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;

    public int j = 0;

    public final SparseIntArray d_4 = new SparseIntArray();

    /**
     * k stays -1 until h() reads the first entry header.
     */
    public int k = -1;
    public int i = -1;

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public b_2(Parcel parcel, int dataStart, int dataEnd, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        super(methodCache, otherMethodCache, classCache);

        this.e = parcel;
        this.f = dataStart;
        this.g = dataEnd;
        this.j = f;
        this.h = prefix;
    }

    // Closes the previous entry and writes a placeholder size followed by the new key
    @Override
    public void l(int key) {
        a();

        i = key;
        // The entry start is remembered so a() can later overwrite the zero placeholder written
        // next.
        d_4.put(key, e.dataPosition());
        e.writeInt(0);
        e.writeInt(key);
    }

    // Back-patches the size of the entry that is currently open
    @Override
    public void a() {
        if (i >= 0) {
            int writeOffset = d_4.get(i);
            int offset = e.dataPosition();
            e.setDataPosition(writeOffset);
            // The size is measured from the placeholder itself. For example, a placeholder at 100
            // with the position now at 140 stores 40, which includes both header ints.
            e.writeInt(offset - writeOffset);
            e.setDataPosition(offset);
        }
    }

    @Override
    public a b() {
        // The child starts at the current position. It ends at j once reading has advanced past f,
        // otherwise at g, and its prefix gains two spaces.
        return new b_2(e, e.dataPosition(), j != f ? j : g, h + "  ", a_4, b, c);
    }

    // Skips entry by entry until the key is found or a larger key is reached
    @Override
    public boolean h(int key) {
        while (j < g) {
            if (k == key) {
                return true;
            } else if (("" + k).compareTo("" + key) > 0) {
                return false;
            }

            e.setDataPosition(j);

            final int size = e.readInt();
            k = e.readInt();
            // Every stored size must be positive, because a size of 0 leaves j where it is.
            j += size;
        }

        return k == key;
    }

}
