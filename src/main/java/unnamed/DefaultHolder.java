/*
 * Holds one shared instance in a static field, created when the class loads.
 */
package unnamed;

public final class DefaultHolder {
   public static final DefaultHolder instance = new DefaultHolder();
}
