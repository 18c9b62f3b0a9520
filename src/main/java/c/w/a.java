package c.w;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keyed parcel entries: l opens an entry, a closes it, h looks one up and b makes a child parcel that
 * shares the three caches.
 */
public abstract class a {
    public final ArrayMap<String, Method> a_4;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public a(ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        this.a_4 = methodCache;
        this.b = otherMethodCache;
        this.c = classCache;
    }

    public abstract void l(int key);

    public abstract void a();

    public abstract a b();

    public abstract boolean h(int key);
}
