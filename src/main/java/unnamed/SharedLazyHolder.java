package unnamed;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The shared default model list that the content registry (ServiceFactory3 kind 13) is set up
 * with; built on first use, empty until models are added.
 */
public final class SharedLazyHolder {
    public static final Lazy defaultValue = LazyKt.lazy(ArrayList::new);

    private SharedLazyHolder() {
    }
}
