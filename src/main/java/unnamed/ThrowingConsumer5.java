/*
 * Every call throws: a null argument raises NullPointerException via throw null, any other
 * argument ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class ThrowingConsumer5 implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        if (obj == null) {
            FallbackValue fallbackValue = ConsumerDefaults.fallback;
            throw null;
        }
        throw new ClassCastException();
    }
}
