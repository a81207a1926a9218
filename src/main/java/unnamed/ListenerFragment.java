/*
 * A Fragment base that collects ConfigFlag listeners in insertion order and ignores a listener
 * already added.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends androidx.fragment.app.Fragment {
    public final LinkedHashSet listeners;

    public ListenerFragment() {
        this.listeners = new LinkedHashSet();
    }

    public void addListener(ConfigFlag listener) {
        this.listeners.add(listener);
    }
}
