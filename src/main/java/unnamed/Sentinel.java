/*
 * Stateless class that exposes a shared instance through INSTANCE.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
