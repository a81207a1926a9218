/*
 * Maps GlProgram keys to FaceMapper values in one shared WeakHashMap, writing under the map's
 * lock. An entry lapses once its program key is no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakMapRegistry {
    public static final WeakHashMap REGISTRY = new WeakHashMap<>();

    public static void register(GlProgram program, FaceMapper engine) {
        WeakHashMap weakHashMap = WeakMapRegistry.REGISTRY;
        synchronized (weakHashMap) {
            weakHashMap.put(program, engine);
        }
    }
}
