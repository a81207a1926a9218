/*
 * Acts once on the next layout of the view it is registered on, then removes itself; mode picks
 * what it does to the fragment's bound views. Most modes put translationY back to 0 on a group of
 * panels. Mode 4 sizes a divider from the filter list's laid-out children, and the default case
 * reveals the main image and hides its placeholder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

public final class ElreLioLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Selects the branch in onLayoutChange; 0 to 5 have cases and every other value takes the
     * default.
     */
    public final int mode;
    public final ElreLioFragment fragment;

    public ElreLioLayoutListener(ElreLioFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0: {
                // Each branch unregisters first, so later layout passes do not repeat the work.
                view.removeOnLayoutChangeListener(this);
                ((UndoRedoView) fragment.binding.undoRedoView).setTranslationY(0.0f);
                ((FrameLayout) ((ToolbarBinding) fragment.binding.toolbarLayout).container).setTranslationY(0.0f);
                ((RecyclerView) fragment.binding.recyclerView).setTranslationY(0.0f);
                ((RecyclerView) fragment.binding.filterRecycler).setTranslationY(0.0f);
                ((LinearLayout) fragment.binding.bottomPanel).setTranslationY(0.0f);
                fragment.binding.sideBar.setTranslationY(0.0f);
                fragment.binding.overlayView.setTranslationY(0.0f);
                return;
            }
            // Modes 1 and 2 do the same work: only the undo/redo view and the toolbar container
            // are reset.
            case 1: {
                view.removeOnLayoutChangeListener(this);
                ((UndoRedoView) fragment.binding.undoRedoView).setTranslationY(0.0f);
                ((FrameLayout) ((ToolbarBinding) fragment.binding.toolbarLayout).container).setTranslationY(0.0f);
                return;
            }
            case 2: {
                view.removeOnLayoutChangeListener(this);
                ((UndoRedoView) fragment.binding.undoRedoView).setTranslationY(0.0f);
                ((FrameLayout) ((ToolbarBinding) fragment.binding.toolbarLayout).container).setTranslationY(0.0f);
                return;
            }
            // Resets the same views as mode 0, in a different order.
            case 3: {
                view.removeOnLayoutChangeListener(this);
                ((UndoRedoView) fragment.binding.undoRedoView).setTranslationY(0.0f);
                ((FrameLayout) ((ToolbarBinding) fragment.binding.toolbarLayout).container).setTranslationY(0.0f);
                ((RecyclerView) fragment.binding.recyclerView).setTranslationY(0.0f);
                fragment.binding.sideBar.setTranslationY(0.0f);
                ((RecyclerView) fragment.binding.filterRecycler).setTranslationY(0.0f);
                ((LinearLayout) fragment.binding.bottomPanel).setTranslationY(0.0f);
                fragment.binding.overlayView.setTranslationY(0.0f);
                return;
            }
            case 4: {
                view.removeOnLayoutChangeListener(this);
                // With no laid-out children there is nothing to measure, and the division below
                // would divide by zero, so the panel is left alone. Otherwise the panel is made
                // visible, since 0 is View.VISIBLE.
                if (((RecyclerView) fragment.binding.filterRecycler).getChildCount() != 0) {
                    ((LinearLayout) fragment.binding.bottomPanel).setVisibility(0);
                    int width = ((RecyclerView) fragment.binding.filterRecycler).getWidth();
                    // The divider takes half the width of one filter item.
                    int itemWidth = width / ((RecyclerView) fragment.binding.filterRecycler).getChildCount();
                    View divider = fragment.binding.divider;
                    ViewGroup.LayoutParams layoutParams = fragment.binding.divider.getLayoutParams();
                    // Integer division comes first, then halving, then truncation: a 1000 px list
                    // with 3 children gives 333 px per item and a 166 px divider.
                    layoutParams.width = (int) (itemWidth * 0.5f);
                    divider.setLayoutParams(layoutParams);
                    fragment.binding.divider.requestLayout();
                    // Recenters the filter list on position 0 after the divider width has been
                    // applied.
                    fragment.scrollToCenter((RecyclerView) fragment.binding.filterRecycler, 0, false);
                }
                return;
            }
            // Resets the undo/redo view, the toolbar, the main list and the overlay, but leaves
            // the side bar, filter list and bottom panel as they are.
            case 5: {
                view.removeOnLayoutChangeListener(this);
                ((UndoRedoView) fragment.binding.undoRedoView).setTranslationY(0.0f);
                ((FrameLayout) ((ToolbarBinding) fragment.binding.toolbarLayout).container).setTranslationY(0.0f);
                ((RecyclerView) fragment.binding.recyclerView).setTranslationY(0.0f);
                fragment.binding.overlayView.setTranslationY(0.0f);
                return;
            }
            // The bitmap listener is installed before the image view is made visible (0) and the
            // placeholder is set to 8, View.GONE.
            default: {
                view.removeOnLayoutChangeListener(this);
                ((CustomImageView) fragment.binding.imageView).setOnImageBitmapSetListener(new ElreLioFragmentHandler(fragment, 0));
                ((CustomImageView) fragment.binding.imageView).setVisibility(0);
                ((ImageView) fragment.binding.placeholderView).setVisibility(8);
                return;
            }
        }
    }
}
