/*
 * A base RecyclerView item decoration whose callbacks do nothing by default and whose
 * getItemOffsets gives every child zero insets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDrawOver(Canvas canvas, RecyclerView parent) {
    }

    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        ((ChildLayoutParams) view.getLayoutParams()).behavior.getPosition();
        // Runs only after the line above, which needs each child's layout params to be
        // ChildLayoutParams with a non-null behavior or it throws first.
        out.set(0, 0, 0, 0);
    }
}
