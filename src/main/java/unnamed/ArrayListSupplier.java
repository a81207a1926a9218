/*
 * Serializable Provider that returns a new empty ArrayList, initial capacity two, on every get.
 */
package unnamed;

import javax.inject.Provider;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Provider, Serializable {

    @Override
    public final Object get() {

        return new ArrayList(2);
    }
}
