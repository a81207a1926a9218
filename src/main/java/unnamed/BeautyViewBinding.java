/*
 * Inflates layout_video_beauty and finds the feature list, the sizes list and the slider panel
 * once, so callers read plain fields instead of searching the view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.R;

/**
 * View binding of BeautyView (layout_video_beauty), with the views FaceBeautyPresenter reads: the
 * feature list, the sizes list and the slider panel (layout_slider).
 */
public final class BeautyViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView featureList;
    public final RecyclerView sizesList;
    public final SliderBinding sliderPanel;

    /**
     * All lookups run here, at construction; the slider panel's inner views are bound through
     * SliderBinding from the child found by id.
     */
    private BeautyViewBinding(ConstraintLayout root) {
        this.root = root;
        this.featureList = EditorPageBinding.find(root, R.id.featureList);
        this.sizesList = EditorPageBinding.find(root, R.id.sizesList);
        this.sliderPanel = SliderBinding.bind(EditorPageBinding.find(root, R.id.sliderPanel));
    }

    public static BeautyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params and the root is not
        // added to it here; the cast expects the layout's root to be a ConstraintLayout.
        return new BeautyViewBinding((ConstraintLayout) inflater.inflate(R.layout.layout_video_beauty, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
