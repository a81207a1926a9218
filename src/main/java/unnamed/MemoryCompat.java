/*
 * Holds DEFAULT_FLAGS, which class initialization sets to 0.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryCompat {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Class<Memory> cls = Memory.class;
    }
}
