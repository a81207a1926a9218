package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the video filters tool (layout layout_video_filters_tool). VideoEditorTool looks
 * the views up itself in filter mode and builds this holder from them; infoTextView is required
 * there but not kept. sliderFilter is the slider row's own binding (EditorHub.bind, as in
 * FiltersToolBinding).
 */
public final class LayoutVideoFiltersToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView filterCategories;
    public final View filterCategoriesDivider;
    public final ConstraintLayout fxContainer;
    public final RecyclerView fxRecyclerFilters;
    public final FrameLayout fxSliderContainer;
    public final EditorHub sliderFilter;
    public final View trimContainerView;

    public LayoutVideoFiltersToolBinding(ConstraintLayout root, RecyclerView filterCategories, View filterCategoriesDivider, ConstraintLayout fxContainer, RecyclerView fxRecyclerFilters, FrameLayout fxSliderContainer, EditorHub sliderFilter, View trimContainerView) {
        this.root = root;
        this.filterCategories = filterCategories;
        this.filterCategoriesDivider = filterCategoriesDivider;
        this.fxContainer = fxContainer;
        this.fxRecyclerFilters = fxRecyclerFilters;
        this.fxSliderContainer = fxSliderContainer;
        this.sliderFilter = sliderFilter;
        this.trimContainerView = trimContainerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
