/*
 * Holds one shared DataHolder built with 10, created when this class is first initialized.
 */
package unnamed;

public abstract class CacheHolder3 {
  public static final DataHolder cache = new DataHolder(10);
}
