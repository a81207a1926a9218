/*
 * Function2 singleton that returns the smaller of two Number arguments as an int, registered as a
 * reference to min on BasePreviewHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntMinFunction
        extends FunctionReferenceBase
        implements Function2 {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, BasePreviewHolder.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are narrowed with intValue first, so 2.9 and 3 give 2.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
