package c.w;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ParcelEntriesTest {

    @Test
    public void entriesAreFoundByKeyAndMissingKeysAreNot() {
        Parcel p = Parcel.obtain();
        try {
            b_2 out = new b_2(p);
            out.l(1);
            p.writeString("one");
            out.l(2);
            p.writeLong(2L);
            out.l(4);
            p.writeInt(44);
            p.writeString("four");
            out.a();

            p.setDataPosition(0);
            b_2 in = new b_2(p);
            assertTrue(in.h(1));
            assertEquals("one", p.readString());
            assertFalse(in.h(3));   // skips 2, stops at 4
            assertTrue(in.h(4));
            assertEquals(44, p.readInt());
            assertEquals("four", p.readString());
            assertFalse(in.h(5));
        } finally {
            p.recycle();
        }
    }
}
