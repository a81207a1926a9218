/*
 * Immutable pair of a view rectangle and a frame size, compared by value in equals and hashCode.
 * receives returns a copy that keeps the rectangle and swaps in a new frame size.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class PreviewLayout {
    public final Rect viewRect;
    public final Size frameSize;

    public PreviewLayout(Rect rect, Size size) {
        this.viewRect = rect;
        this.frameSize = size;
    }

    public static PreviewLayout receives(PreviewLayout layout, Size frameSize) {
        PreviewLayout layout2;
        Rect viewRect = layout.viewRect;
        // Throws on a null frame size before any copy is built.
        frameSize.getClass();
        layout2 = new PreviewLayout(viewRect, frameSize);
        return layout2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewLayout)) {
            return false;
        } else {
            return this.viewRect.equals(((PreviewLayout) other).viewRect) && this.frameSize.equals(((PreviewLayout) other).frameSize);
        }
    }

    @Override
    public int hashCode() {
        // Weights the rectangle hash by 31 and adds the size hash.
        return this.frameSize.hashCode() + this.viewRect.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "PreviewLayout(viewRect=" + this.viewRect + ", frameSize=" + this.frameSize + ")";
    }
}
