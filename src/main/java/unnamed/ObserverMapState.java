package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

/**
 * Saved state by key (values) and the live registry of each key's content (observers).
 * SwitchFunction kind 24 saves it: each registry's save replaces its key's entry in values.
 */
public final class ObserverMapState {
    public final Map<Object, Map<String, java.util.List<Object>>> values;
    public final MutableScatterMap<Object, SaveableStateRegistry> observers = new MutableScatterMap<>(6);

    public ObserverMapState(Map<Object, Map<String, java.util.List<Object>>> values) {
        this.values = values;
    }
}
