/*
 * A map view over a given map built on BaseMapView; the flags argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class MapView extends BaseMapView {
   public MapView(Map map) {
      super(map);
   }

   public MapView(Map map, int flags) {
      super(map);
   }
}
