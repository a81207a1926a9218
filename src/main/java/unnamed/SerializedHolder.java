/*
 * Serializable wrapper: on deserialization, Java calls readResolve and substitutes the target's
 * resolve() result for the holder.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedHolder implements Serializable {
    private static final long serialVersionUID = 0;
    public final ResolvableValue target;

    public SerializedHolder(ResolvableValue target) {
        this.target = target;
    }

    public Object readResolve() {
        return this.target.resolve();
    }
}
