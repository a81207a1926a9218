/*
 * A CacheResult built from a given map, adding nothing of its own.
 */
package unnamed;

import java.util.Map;

public final class ParameterMap2 extends CacheResult {
   public ParameterMap2(Map wantedScope) {
      super(wantedScope);
   }
}
