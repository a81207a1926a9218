/*
 * Sets item gaps in a RecyclerView from one horizontal and one vertical spacing, depending on the
 * layout. Grids split the horizontal gap across columns, vertical lists pad both sides, and
 * horizontal lists use the edge spacing at the ends. Under other layout managers the offsets are
 * left unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int verticalSpacing;
    public final boolean includeTop;
    public final boolean includeEdge;
    public final int edgeSpacing;

    // Bits 4 and 8 of defaultsMask reset includeTop and includeEdge to false.
    public SpacingDecoration(int spacing, int verticalSpacing, int defaultsMask, int ignored, boolean includeTop, boolean includeEdge) {
        // Delegates with an edge spacing of 0.
        this(spacing, verticalSpacing, 0, (defaultsMask & 4) != 0 ? false : includeTop, (defaultsMask & 8) != 0 ? false : includeEdge);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position;
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            // With no view holder the position is -1, which is below any span count and so counts
            // as part of the first row or column.
            position = -1;
        }
        boolean isGrid = parent.getLayoutManager() instanceof GridLayoutManager;
        int verticalSpacing = this.verticalSpacing;
        int spacing = this.spacing;
        if (isGrid) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            outRect.right = spacing;
            outRect.bottom = verticalSpacing;
            int orientation = manager.getOrientation();
            int spanCount = manager.getSpanCount();
            // Orientation 1 is RecyclerView's vertical constant.
            if (orientation == 1) {
                // Each column gets a share of the gap, so neighbouring offsets add up to spacing.
                // With spacing 12 and 3 spans the columns get left/right 12/4, 8/8 and 4/12, so
                // every inner gap is 12 and both outer edges are 12.
                int column = position % spanCount;
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
                return;
            }
            // Horizontal grids keep the right and bottom set above, and add the left edge only for
            // the first spanCount positions, which form the first column.
            if (position < spanCount) {
                outRect.left = spacing;
                return;
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            outRect.bottom = verticalSpacing;
            int orientation = manager.getOrientation();
            boolean includeTop = this.includeTop;
            // Vertical lists pad left and right by spacing and the bottom by verticalSpacing; the
            // first item gets top spacing only when includeTop is false.
            if (orientation == 1) {
                outRect.right = spacing;
                if (position == 0 && !includeTop) {
                    outRect.top = verticalSpacing;
                }
                outRect.left = spacing;
                return;
            }
            int edgeSpacing = this.edgeSpacing;
            if (position == 0 && !includeTop) {
                outRect.left = edgeSpacing;
            }
            // The last item, counted by the state, gets edge spacing on its right only when
            // includeEdge is set; every other item gets spacing.
            if (includeEdge && position == state.getItemCount() - 1) {
                outRect.right = edgeSpacing;
            } else {
                outRect.right = spacing;
            }
            outRect.top = verticalSpacing;
        }
    }

    public SpacingDecoration(int spacing, int verticalSpacing, int edgeSpacing, boolean includeTop, boolean includeEdge) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeTop = includeTop;
        this.includeEdge = includeEdge;
        this.edgeSpacing = edgeSpacing;
    }
}
