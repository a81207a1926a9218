/*
 * A CacheResult built from a given map, with no members of its own.
 */
package unnamed;

import java.util.Map;

public final class ParameterMapView extends CacheResult {
   public ParameterMapView(Map scope) {
      super(scope);
   }
}
