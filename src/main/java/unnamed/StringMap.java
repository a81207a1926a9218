/*
 * Map type for Kotlin code that adds a snapshot method.
 */
package unnamed;

import java.util.Map;

public interface StringMap extends Map, kotlin.jvm.internal.markers.KMappedMarker {
    Object snapshot();
}
