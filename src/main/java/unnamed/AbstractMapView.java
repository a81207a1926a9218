/*
 * Gives a map-like object lazily created, cached views: asMap and keySet each build their view
 * once from the PersistentSession's payload and then reuse it. Equality, hash code and string form
 * all go through the asMap view, so two instances are equal when their map views are equal. Both
 * factories cast this to PersistentSession, so every concrete subclass must be one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView {
    /**
     * Filled on the first asMap call. It is transient, so it is not serialized and is rebuilt on
     * demand.
     */
    public transient AsMapView mapView;
    public transient KeySetView keySetView;

    public AbstractMapView() {
    }

    public final Map asMap() {
        AsMapView asMapView = this.mapView;
        if (asMapView != null) {
            return asMapView;
        }
        PersistentSession persistentSession = (PersistentSession) this;
        AsMapView asMapView2 = new AsMapView(persistentSession, persistentSession.payload, 1);
        this.mapView = asMapView2;
        return asMapView2;
    }

    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        PersistentSession persistentSession = (PersistentSession) this;
        KeySetView keySetView2 = new KeySetView(persistentSession, persistentSession.payload);
        this.keySetView = keySetView2;
        return keySetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractMapView) {
            return asMap().equals(((AbstractMapView) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the map held inside the view rather than the view itself, so the result follows
        // the map contents.
        return ((AsMapView) asMap()).map.hashCode();
    }

    @Override
    public final String toString() {
        return ((AsMapView) asMap()).map.toString();
    }

    public AbstractMapView(int i) {
    }
}
