package unnamed;

import java.util.Collections;
import java.util.Set;

public class SingletonUtils {
    public SingletonUtils() {}

    // Refreshes the handle's state; a handle whose count is not positive is replaced by ActiveHandle.NONE.
    public static ActiveHandle pickActive(ActiveHandle p) {
        HandleState state = p.state;
        state.refresh();
        if (state.count > 0) {
            return p;
        }
        return ActiveHandle.NONE;
    }

    /**
     * Returns an immutable one-element set; a null obj is allowed and becomes the only element.
     */
    public static Set singletonSet(Object obj) {
        return Collections.singleton(obj);
    }

    public SingletonUtils(int i) {}
}
