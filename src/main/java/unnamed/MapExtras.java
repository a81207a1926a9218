/*
 * Wraps a map through MapWrapper and adds no behavior of its own.
 */
package unnamed;

import java.util.Map;

public final class MapExtras extends MapWrapper {
  public MapExtras(Map map) {
    super(map);
  }
}
