/*
 * Writes three keyed entries into one Parcel with VersionedParcelParcel, then reads them back
 * through a second instance and checks lookups for present, skipped and absent keys.
 */
package app.parcel;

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
            VersionedParcelParcel out = new VersionedParcelParcel(p);
            out.setOutputField(1);
            p.writeString("one");
            out.setOutputField(2);
            p.writeLong(2L);
            out.setOutputField(4);
            p.writeInt(44);
            p.writeString("four");
            // setOutputField only closes the previous entry, so this call is what writes the size
            // of entry 4.
            out.closeField();

            p.setDataPosition(0);
            VersionedParcelParcel in = new VersionedParcelParcel(p);
            assertTrue(in.readField(1));
            assertEquals("one", p.readString());
            assertFalse(in.readField(3));   // skips 2, stops at 4
            // The header of entry 4 was already read by the previous lookup, so this returns true
            // at once with the parcel at the body.
            assertTrue(in.readField(4));
            assertEquals(44, p.readInt());
            assertEquals("four", p.readString());
            // Key 5 is past the last entry, so the loop reaches dataEnd and returns false.
            assertFalse(in.readField(5));
        } finally {
            p.recycle();
        }
    }
}
