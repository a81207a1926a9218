/*
 * Mutable holder exposing one raw ArrayList of items, which starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
  public final ArrayList items = new ArrayList<>();
}
