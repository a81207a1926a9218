/*
 * Callable property reference: get reads a value from the given state object, and release takes no
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueProvider extends kotlin.reflect.KProperty, Function1 {
    Object get(Object state);

    void release();
}
