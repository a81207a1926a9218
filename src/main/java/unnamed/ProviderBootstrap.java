/*
 * Loading the class creates one instance over a fresh ElapsedTimer and keeps no reference.
 */
package unnamed;

public final class ProviderBootstrap extends TimeRange2 {
    public ProviderBootstrap(ElapsedTimer timer) {
        super(timer);
    }

    static {
        ElapsedTimer timer = new ElapsedTimer();
        new ProviderBootstrap(timer);
    }
}
