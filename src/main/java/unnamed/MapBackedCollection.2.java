package unnamed;

import java.util.Map;

public final class MapBackedCollection extends Interceptor {
   public MapBackedCollection(Map map) {
      super(map);
   }

   /**
    * flags is ignored.
    */
   public MapBackedCollection(Map map, int flags) {
      super(map);
   }
}
