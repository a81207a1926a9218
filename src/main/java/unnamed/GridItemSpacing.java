/*
 * RecyclerView decoration that spaces grid cells. Each cell that does not fill a whole row gets
 * left and right offsets based on its column, plus a bottom gap. This makes the gaps between
 * columns and at both outer edges all equal to spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemSpacing extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridItemSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // For non-grid layout managers, or views without grid layout params, outRect is left as it
        // was passed in.
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        if (gridLayoutManager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        GridLayoutManager.LayoutParams gridLayoutParams = layoutParams instanceof GridLayoutManager.LayoutParams ? (GridLayoutManager.LayoutParams) layoutParams : null;
        if (gridLayoutParams == null) {
            return;
        }
        int spanCount = gridLayoutManager.getSpanCount();
        // Items spanning the whole row get no spacing
        if (gridLayoutParams.getSpanSize() == spanCount) {
            outRect.setEmpty();
            return;
        }
        int spanIndex = gridLayoutParams.getSpanIndex();
        int spacing = this.spacing;
        // With spacing 12 and 3 spans: column 0 gets left 12 and right 4, column 1 gets left 8 and
        // right 8, and column 2 gets left 4 and right 12. Each inner gap is therefore 4 + 8 = 12.
        outRect.left = spacing - ((spanIndex * spacing) / spanCount);
        outRect.right = ((spanIndex + 1) * spacing) / spanCount;
        outRect.bottom = spacing;
    }
}
