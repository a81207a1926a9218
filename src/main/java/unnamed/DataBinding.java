/*
 * Exposes a binding's state, its item list and a readiness flag.
 */
package unnamed;

import java.util.List;

public interface DataBinding {
    BindingState getState();

    List getItems();

    boolean isReady();
}
