/*
 * Provides one shared instance of an ia3 implementation that has no instance fields, reachable
 * through INSTANCE.
 */
package unnamed;

public final class DefaultInstance3 implements ia3 {
  public static final DefaultInstance3 INSTANCE = new DefaultInstance3();
}
