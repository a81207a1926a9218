/*
 * Sets ALIGN_NORMAL as the default layout alignment once, at class load; the first-strong LTR
 * heuristic is only read into a local.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutConstants {
    public static final Layout.Alignment defaultAlignment;

    static {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        defaultAlignment = alignment;
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
