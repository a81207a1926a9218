package unnamed;

/**
 * Decides per CameraX SessionConfig whether it is accepted. DEFAULT_FILTER is one shared instance.
 */
public interface Filter2 {
    EventHelper DEFAULT_FILTER = new EventHelper(17);

    boolean accept(androidx.camera.core.impl.SessionConfig config);
}
