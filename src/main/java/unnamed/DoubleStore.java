package unnamed;

import java.util.HashMap;

/**
 * Map from string keys to doubles where both methods lock on the instance; an absent key reads as
 * 0.0, and reset stores 0.0 explicitly for the key.
 */
public final class DoubleStore {

    public final HashMap values = new HashMap<>();

    public final double getValue(String key) {
        synchronized(this) {
            Double value = (Double) this.values.get(key);
            return value != null ? value.doubleValue() : 0.0D;
        }
    }

    public final synchronized void reset(String key) {
        Double value = 0.0D;
        this.values.put(key, value);
    }
}
