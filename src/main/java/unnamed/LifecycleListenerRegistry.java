package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The GL lifecycle listeners currently registered; a presenter removes itself when detached.
 */
public final class LifecycleListenerRegistry {
    public static final List<LifecycleListener> listeners = new ArrayList<>();

    private LifecycleListenerRegistry() {
    }
}
