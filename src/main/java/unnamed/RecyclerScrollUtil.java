package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollUtil {
    private RecyclerScrollUtil() {
    }

    /** Scrolls the list smoothly to position; where it lands is up to its layout manager. */
    public static void scrollTo(RecyclerView recyclerView, int position) {
        recyclerView.smoothScrollToPosition(position);
    }
}
