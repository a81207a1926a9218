/*
 * Closeable context element whose static block touches ContextElement2.INSTANCE.
 */
package unnamed;

import java.io.Closeable;

public abstract class ManagedCloseable extends ContextElement2 implements Closeable, AutoCloseable {
    static {
        ContextElement2.INSTANCE.getClass();
    }
}
