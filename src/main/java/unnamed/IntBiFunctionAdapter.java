/*
 * BiFunction that passes both arguments to IntCombiners.combiner and casts its result to Integer.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntBiFunctionAdapter implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return (Integer) IntCombiners.combiner.invoke(obj, obj2);
    }
}
