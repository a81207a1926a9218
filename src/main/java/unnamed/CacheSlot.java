package unnamed;

/**
 * One page slot of FaceFeatureShape: the last detection, the shape computed from it, the
 * per-frame detection history and the bounds holder, with dirty set until the shape is computed
 * again.
 */
public final class CacheSlot {
    public boolean dirty;
    public Object history;
    public Object lock;
    public Object detection;
    public Object shape;
}
