/*
 * Holds the cursor and space state for laying out children. It hands out the next view either from
 * a scrap list or from a ViewRecycler.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutState2 {
    public int availableSpace;
    public int currentPosition;
    public int endLine;
    public int extraSpace;
    public boolean hasMore;
    public boolean isRecycling;
    public int itemDirection;
    public int offset;
    public int startLine;
    public List<BaseViewHolder> scrapList = null;
    public int visibleStart = 0;
    public int visibleEnd = 0;

    // Moves currentPosition to the closest scrap view ahead in the item direction, or -1 if there is none.
    public final void updatePositionFromNearest(View view) {
        int size = this.scrapList.size();
        View view2 = null;
        int i2 = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View view3 = ((BaseViewHolder) this.scrapList.get(i)).itemView;
            ChildLayoutParams childLayoutParams = (ChildLayoutParams) view3.getLayoutParams();
            if (view3 != view && !childLayoutParams.behavior.isRemoved()) {
                // d is how far a view lies ahead in the layout direction. With currentPosition 5,
                // direction -1 and scrap positions 3, 7 and 4, d is 2, -2 and 1, so position 4
                // wins.
                int d = (childLayoutParams.behavior.getLayoutPosition() - this.currentPosition) * this.itemDirection;
                if (d >= 0 && d < i2) {
                    view2 = view3;
                    if (d == 0) {
                        break;
                    }
                    i2 = d;
                }
            }
        }
        if (view2 == null) {
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((ChildLayoutParams) view2.getLayoutParams()).behavior.getLayoutPosition();
        }
    }

    /**
     * With a scrap list, it returns the unremoved scrap view at currentPosition, or null if there
     * is none. The cursor then jumps to the nearest other scrap view, or to -1. Without a scrap
     * list, it asks the recycler for the view and steps by itemDirection.
     */
    public final View nextView(ViewRecycler recycler) {
        List<BaseViewHolder> list = this.scrapList;
        View next;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                View view = ((BaseViewHolder) this.scrapList.get(i)).itemView;
                ChildLayoutParams childLayoutParams = (ChildLayoutParams) view.getLayoutParams();
                if (!childLayoutParams.behavior.isRemoved() && this.currentPosition == childLayoutParams.behavior.getLayoutPosition()) {
                    updatePositionFromNearest(view);
                    return view;
                }
            }
            return null;
        } else {
            next = recycler.getViewForPosition(this.currentPosition);
            this.currentPosition += this.itemDirection;
            return next;
        }
    }
}
