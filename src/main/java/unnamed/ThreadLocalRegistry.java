package unnamed;

import android.util.TypedValue;

import java.util.WeakHashMap;

/** Shared state of the resource lookups: the color state list cache, its lock, a TypedValue per thread. */
public final class ThreadLocalRegistry {
    public static final Object lock = new Object();
    public static final WeakHashMap<ColorStateListCacheKey, android.util.SparseArray<ColorStateListCacheEntry>> cache = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    private ThreadLocalRegistry() {
    }
}
