package unnamed;

import android.graphics.RectF;

/**
 * Gives the face bounds tracked for a frame time, or null when none is known.
 */
public interface PageBoundsProvider {
    RectF getBounds(Long timestampUs);
}
