/*
 * A value holding window bounds and display density. Two snapshots are equal only when their
 * class, bounds and density all match.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsSnapshot {
    public final BoundsRect bounds;
    public final float density;

    public WindowMetricsSnapshot(Rect rect, float density) {
        // The Rect is wrapped in a BoundsRect, and getBounds builds a new Rect from it.
        this.bounds = new BoundsRect(rect);
        this.density = density;
    }

    public WindowMetricsSnapshot(BoundsRect boundsRect, float density) {
        this.bounds = boundsRect;
        this.density = density;
    }

    public final Rect getBounds() {
        BoundsRect boundsRect = this.bounds;
        // Each call returns a new Rect with every edge cast to int. Fractional values are cut
        // toward zero, so 10.7 becomes 10.
        return new Rect((int) boundsRect.left, (int) boundsRect.top, (int) boundsRect.right, (int) boundsRect.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // An exact class match is required, so a null obj compares as a null class and fails.
        if (!WindowMetricsSnapshot.class.equals(cls)) {
            return false;
        }
        WindowMetricsSnapshot windowMetricsSnapshot = (WindowMetricsSnapshot) obj;
        // Density is compared with ==, with no tolerance.
        return Objects2.areEqual(this.bounds, windowMetricsSnapshot.bounds) && this.density == windowMetricsSnapshot.density;
    }

    @Override
    public final int hashCode() {
        // The bounds hash is multiplied by 31 and then Float.hashCode(density) is added.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WindowMetrics(_bounds=");
        sb.append(this.bounds);
        sb.append(", density=");
        return Strings2.appendAndClose(sb, this.density, ')');
    }
}
