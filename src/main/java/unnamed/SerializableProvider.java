/*
 * Single-method interface that supplies a Serializable value on demand.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableProvider {

    Serializable provide();
}
