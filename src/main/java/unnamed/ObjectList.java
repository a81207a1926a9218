/*
 * Raw java.util.List carrying Kotlin's KMappedMarker for mapped collection types.
 */
package unnamed;

import java.util.List;

public interface ObjectList extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
