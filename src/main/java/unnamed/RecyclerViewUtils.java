package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Settings shared by the feed and tool lists.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** Turns off the change animation, so a row updated in place does not flash. */
    public static void configure(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
