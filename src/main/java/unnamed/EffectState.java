/*
 * Selects a page by index and returns bounds for a screen-state id.
 */
package unnamed;

import android.graphics.RectF;

public interface EffectState {
    void setPage(int index);

    RectF getBounds(Long screenStateId);
}
