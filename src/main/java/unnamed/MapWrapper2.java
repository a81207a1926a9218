/*
 * Holds a caller-supplied map as a final field of a BaseMapHolder subclass.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper2 extends BaseMapHolder {
   public final Map entries;

   public MapWrapper2(Map entries) {
      this.entries = entries;
   }
}
