/*
 * Both constructors hand the given map straight to the Interceptor superclass.
 */
package unnamed;

import java.util.Map;

public final class MapBackedWrapper extends Interceptor {
   public MapBackedWrapper(Map map, int marker) {
      super(map);
   }

   public MapBackedWrapper(Map map) {
      super(map);
   }

}
