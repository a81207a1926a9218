/*
 * Adds no members to Serializable; implementers only gain serializability.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
