/*
 * Holds a map of extra data. equals, hashCode and toString all go by that map, and EMPTY wraps an
 * unmodifiable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
  public static final Extras EMPTY = new Extras(Collections.unmodifiableMap(new LinkedHashMap()));
  public final Map data;

  public Extras(Map data) {
    this.data = data;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Extras)) {
      return false;
    } else {
      Extras extras = (Extras) obj;
      return Objects2.areEqual(data, extras.data);
    }
  }

  @Override
  public final int hashCode() {
    return data.hashCode();
  }

  @Override
  public final String toString() {
    return "Extras(data=" + data + ")";
  }
}
