package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.LongSparseArray;

import java.util.List;

/**
 * Keeps the first face's bounds per frame: the box around its landmark mesh, in 0..1 of the frame,
 * grown by scale about its centre. Frames with a timestamp are kept by it; getBounds(null) gives the
 * latest frame's bounds, and null where no face was found.
 */
public final class FaceTracker {
    public final float scale;
    public final LongSparseArray history;
    public RectF latest;

    public FaceTracker(float scale) {
        this.scale = scale;
        this.history = new LongSparseArray();
    }

    public FaceTracker() {
        this(1.0f);
    }

    public final void update(FrameSnapshot frame) {
        RectF bounds = null;
        ShapeGroup group = (ShapeGroup) ListUtils.getOrNull(0, frame.faces);
        if (group != null && group.detection != null && !group.detection.points.isEmpty()) {
            float width = frame.bitmap.getWidth();
            float height = frame.bitmap.getHeight();
            bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            for (PointF point : (List<PointF>) group.detection.points) {
                bounds.left = Math.min(bounds.left, point.x / width);
                bounds.top = Math.min(bounds.top, point.y / height);
                bounds.right = Math.max(bounds.right, point.x / width);
                bounds.bottom = Math.max(bounds.bottom, point.y / height);
            }
            float halfWidth = bounds.width() * this.scale / 2.0f;
            float halfHeight = bounds.height() * this.scale / 2.0f;
            bounds.set(bounds.centerX() - halfWidth, bounds.centerY() - halfHeight, bounds.centerX() + halfWidth, bounds.centerY() + halfHeight);
        }
        synchronized (this.history) {
            this.latest = bounds;
            if (frame.timestamp != null) {
                this.history.put(frame.timestamp, bounds);
            }
        }
    }

    public final RectF getBounds(Long timestampUs) {
        synchronized (this.history) {
            return timestampUs == null ? this.latest : (RectF) this.history.get(timestampUs);
        }
    }
}
