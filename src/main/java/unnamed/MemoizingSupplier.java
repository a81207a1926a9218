/*
 * Caches the first value returned by a delegate supplier and returns it on every later call, using
 * double-checked locking on a volatile flag. Only the delegate is serialized; the value, the flag
 * and the lock are transient, so a deserialized copy asks its delegate again.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier2, Serializable {
    private static final long serialVersionUID = 0L;
    public final ValueSupplier2 delegate;
    /**
     * Volatile and written after value, so a thread that reads true also sees the stored value.
     */
    public transient volatile boolean initialized;
    public transient Object lock = new Object();
    public transient Object value;

    public MemoizingSupplier(ValueSupplier2 delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // defaultReadObject does not restore transient fields, so without this line get() would
        // synchronize on null.
        this.lock = new Object();
    }

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Checked again under the lock, so threads that race on the first call invoke the
                // delegate only once.
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Suppliers.memoize(");
        Object obj = this.delegate;
        // After the first get() the text shows the cached value instead of the delegate.
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        }
        m.append(obj);
        m.append(")");
        return m.toString();
    }
}
