/*
 * Two static helpers: one forwards to Compose's invalidateDraw, and the other maps a zero-based
 * index to its one-based value.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

public abstract class ResultMapper4 {
    /** Compose's invalidateDraw: a detached node is skipped, an attached one redraws its layer. */
    public static final void invalidateDraw(DrawModifierNode drawModifier) {
        DrawModifierNodeKt.invalidateDraw(drawModifier);
    }

    public static int fromIndex(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int k = 0; k < 6; k++) {
            int value = values[k];
            if (value == 0) {
                throw null;
            }
            // Indexes 0 to 5 map to 1 to 6, so index 2 returns 3; any other index, such as -1 or
            // 6, leaves the loop and returns 1.
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }
}
