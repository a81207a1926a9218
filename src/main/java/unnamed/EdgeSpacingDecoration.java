/*
 * Sets horizontal insets for each item of a list laid out by a LinearLayoutManager, so that item 0
 * and the last item can sit in the middle of the parent while inner items get even gaps. The
 * widths of the first and last items are remembered between calls. When either width changes, a
 * runnable holding the view and the parent is scheduled through DrawOnceListener.runOnPreDraw.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Centers the first and last items in the list and puts half the spacing on each side between items. */
public final class EdgeSpacingDecoration extends zs8 {
    /**
     * The full gap between two neighbours; each side gets spacing / 2 with integer division, so a
     * spacing of 15 gives 7 per side and a gap of 14.
     */
    public final int spacing;
    /**
     * Starts at -1 so the first measurement, even a width of 0 before layout, counts as a change
     * and schedules the pre-draw runnable.
     */
    public int firstItemWidth;
    public int lastItemWidth;

    public EdgeSpacingDecoration(int spacing) {
        this.spacing = spacing;
        this.firstItemWidth = -1;
        this.lastItemWidth = -1;
    }

    @Override
    public final void c(Rect outRect, View view, RecyclerView parent, nt8 state) {
        LinearLayoutManager manager;
        outRect.getClass();
        view.getClass();
        state.getClass();
        super.c(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        layoutManager.getClass();
        manager = (LinearLayoutManager) layoutManager;
        rt8 holder = RecyclerView.N(view);
        int position;
        if (holder != null) {
            position = holder.b();
        } else {
            position = -1;
        }
        // With no holder or no bound position, the rect keeps whatever super.c set.
        if (position < 0) return;
        int spacing = this.spacing;
        if (position == 0) {
            if (view.getWidth() != this.firstItemWidth) {
                DrawOnceListener.runOnPreDraw(view, new DispatchRunnable7(2, view, parent));
            }
            firstItemWidth = view.getWidth();
            // Example: a parent 1080 wide and a view 300 wide give 540 - 150 = 390, so the item is
            // centred when the list is at its start.
            outRect.left = parent.getWidth() / 2 - view.getWidth() / 2;
            // When manager.C() is 1 or less, the right inset copies the left one, so a lone item
            // is centred from both sides.
            if (manager.C() > 1) {
                outRect.right = spacing / 2;
            } else {
                outRect.right = outRect.left;
            }
        } else if (position == manager.C() - 1) {
            if (view.getWidth() != lastItemWidth) {
                DrawOnceListener.runOnPreDraw(view, new ViewUpdateRunnable(2, view, parent));
            }
            lastItemWidth = view.getWidth();
            outRect.right = parent.getWidth() / 2 - view.getWidth() / 2;
            outRect.left = spacing / 2;
        } else {
            outRect.right = spacing / 2;
            outRect.left = spacing / 2;
        }
    }
}
