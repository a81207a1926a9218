/*
 * Property type that is also a no-argument function, exposing its value through get.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends kotlin.reflect.KProperty, Function0 {

    Object get();
}
