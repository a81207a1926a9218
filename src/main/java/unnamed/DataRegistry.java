/*
 * Holds one public, mutable, untyped HashMap that callers read and write directly.
 */
package unnamed;

import java.util.HashMap;

public final class DataRegistry {
  public final HashMap entries = new HashMap<>();
}
