/*
 * Reference-counts surfaces and tells registered binders when a surface is retained for the first
 * time. Counts live in a map guarded by lock, and each retainSurface call returns a new
 * SurfaceHandle tied to this retainer and the surface.
 */
package unnamed;

import kotlinx.atomicfu.AtomicInt;
import kotlinx.atomicfu.AtomicFU;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SurfaceRetainer {
    public static final AtomicInt ZERO_FLOW = AtomicFU.atomic(0);
    public final Object lock = new Object();
    public final LinkedHashMap surfaceCounts = new LinkedHashMap();
    public final LinkedHashSet listeners = new LinkedHashSet();

    public final SurfaceHandle retainSurface(Surface surface) {
        surface.getClass();
        if (!surface.isValid()) {
            surface.toString();
        }
        SurfaceHandle surfaceHandle;
        List list;
        synchronized (this.lock) {
            surfaceHandle = new SurfaceHandle(this, surface);
            LinkedHashMap linkedHashMap = this.surfaceCounts;
            Integer num = (Integer) linkedHashMap.get(surface);
            int intValue = (num != null ? num.intValue() : 0) + 1;
            linkedHashMap.put(surface, Integer.valueOf(intValue));
            // Listeners are only told about a surface when it is first retained.
            list = intValue == 1 ? IterableCopies.toList(this.listeners) : null;
        }
        // The listener copy is taken inside the lock, but attachSurface runs outside it, so binder
        // callbacks never hold the lock. For example, the first retain moves the count from 0 to 1
        // and calls the binders; the second moves it to 2 and calls none.
        if (list != null) {
            for (SurfaceBinder surfaceBinder : (List<SurfaceBinder>) list) {
                surfaceBinder.attachSurface(surface);
            }
        }
        return surfaceHandle;
    }
}
