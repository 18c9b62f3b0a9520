package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keyed parcel entries: setOutputField opens an entry, closeField closes it, readField looks one up
 * and createSubParcel makes a child parcel that shares the three caches.
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> readCache;
    public final ArrayMap<String, Method> writeCache;
    public final ArrayMap<String, Class> parcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract void setOutputField(int fieldId);

    public abstract void closeField();

    public abstract VersionedParcel createSubParcel();

    public abstract boolean readField(int fieldId);
}
