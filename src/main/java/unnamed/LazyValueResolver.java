/*
 * Resolves to a value built once by the given function on the first get; later gets return that
 * same object, and the context is never read.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValueResolver implements ValueResolver {
    public final Lazy lazyValue;

    public LazyValueResolver(Function0 function0) {
        this.lazyValue = LazyKt.lazy(function0);
    }

    @Override // unnamed.ValueResolver
    public final Object get(ResolutionContext context) {
        return this.lazyValue.getValue();
    }
}
