/*
 * A lazy value: the first getValue runs the initializer and caches its result, with
 * UninitializedMarker.INSTANCE in cachedValue meaning not yet computed. cachedValue must start as
 * that marker; a null there counts as an initialized null. Serialization writes a
 * LazySerializedForm of the forced value, and direct deserialization is refused.
 */
package unnamed;

import kotlin.Lazy;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class UnsafeLazyImpl implements Lazy, Serializable {
    public Function0 initializer;
    public Object cachedValue;

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new LazySerializedForm(this.getValue());
    }

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        Object uninitialized = UninitializedMarker.INSTANCE;
        if (value == uninitialized) {
            Function0 init = this.initializer;
            init.getClass();
            value = init.invoke();
            this.cachedValue = value;
            // The initializer reference is dropped after use so whatever it captures can be
            // collected.
            this.initializer = null;
        }

        return value;
    }

    @Override
    public final boolean isInitialized() {
        Object value = this.cachedValue;
        return value != UninitializedMarker.INSTANCE;
    }

    @Override
    public final String toString() {
        String text;
        if (this.isInitialized()) {
            text = String.valueOf(this.getValue());
        } else {
            text = "Lazy value not initialized yet.";
        }

        return text;
    }
}
