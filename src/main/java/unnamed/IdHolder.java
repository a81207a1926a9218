/*
 * Holds one mutable static int, starting at -1, shared process-wide.
 */
package unnamed;

public abstract class IdHolder {

    public static int unsetValue = -1;
}
