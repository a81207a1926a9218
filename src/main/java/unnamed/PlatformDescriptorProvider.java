/*
 * Callable that, for id 0, builds a fresh descriptor named internal.platform exposing a getVersion
 * function, and returns null for any other id, as EMPTY does.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformDescriptorProvider implements Callable {
    public final int id;

    public PlatformDescriptorProvider(int id) {
        this.id = id;
    }

    public static final PlatformDescriptorProvider PLATFORM = new PlatformDescriptorProvider(0);
    public static final PlatformDescriptorProvider EMPTY = new PlatformDescriptorProvider(1);

    @Override
    public final Object call() {
        switch (this.id) {
            case 0:
                // Each call builds a new descriptor, so callers never share one properties map.
                final PlatformDescriptor descriptor = new ShortCircuitFunction("internal.platform", 4);

                final ShortCircuitFunction versionFunction = new ShortCircuitFunction("getVersion", 3);
                descriptor.properties.put("getVersion", versionFunction);

                return descriptor;
            default:
                return null;
        }
    }
}
