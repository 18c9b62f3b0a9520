package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes keyed entries in a Parcel between positions dataStart and dataEnd. Each entry is an int
 * size, then an int key, then the body, and the size counts all three.
 */
public class VersionedParcelParcel extends VersionedParcel {

    public final Parcel parcel;
    public final int dataStart;
    public final int dataEnd;
    public final String prefix;

    public int nextRead = 0;

    public final SparseIntArray positionLookup = new SparseIntArray();

    /**
     * readFieldId stays -1 until readField() reads the first entry header.
     */
    public int readFieldId = -1;
    public int currentField = -1;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int dataStart, int dataEnd, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);

        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.nextRead = dataStart;
        this.prefix = prefix;
    }

    // Closes the previous entry and writes a placeholder size followed by the new key
    @Override
    public void setOutputField(int fieldId) {
        closeField();

        currentField = fieldId;
        // The entry start is remembered so closeField() can later overwrite the zero placeholder
        // written next.
        positionLookup.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    // Back-patches the size of the entry that is currently open
    @Override
    public void closeField() {
        if (currentField >= 0) {
            int writeOffset = positionLookup.get(currentField);
            int offset = parcel.dataPosition();
            parcel.setDataPosition(writeOffset);
            // The size is measured from the placeholder itself. For example, a placeholder at 100
            // with the position now at 140 stores 40, which includes both header ints.
            parcel.writeInt(offset - writeOffset);
            parcel.setDataPosition(offset);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The child starts at the current position. It ends at nextRead once reading has advanced
        // past dataStart, otherwise at dataEnd, and its prefix gains two spaces.
        return new VersionedParcelParcel(parcel, parcel.dataPosition(), nextRead != dataStart ? nextRead : dataEnd, prefix + "  ", readCache, writeCache, parcelizerCache);
    }

    // Skips entry by entry until the key is found or a larger key is reached
    @Override
    public boolean readField(int fieldId) {
        while (nextRead < dataEnd) {
            if (readFieldId == fieldId) {
                return true;
            } else if (("" + readFieldId).compareTo("" + fieldId) > 0) {
                return false;
            }

            parcel.setDataPosition(nextRead);

            final int size = parcel.readInt();
            readFieldId = parcel.readInt();
            // Every stored size must be positive, because a size of 0 leaves nextRead where it is.
            nextRead += size;
        }

        return readFieldId == fieldId;
    }

}
