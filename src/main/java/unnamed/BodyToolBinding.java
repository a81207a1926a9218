/*
 * Inflates layout_video_body and looks up its views once, in the private constructor, so every
 * field is set before inflate returns. The slider panel is wrapped in its own SliderBinding, so
 * its inner views are reached through that nested binding. getRoot returns the same
 * ConstraintLayout that was inflated.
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
 * View binding of BodyToolView (layout_video_body), with the views BodyShapeTool reads: the
 * option (region) list, the pose list and the slider panel (layout_slider).
 */
public final class BodyToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView optionsList;
    public final RecyclerView posesList;
    public final SliderBinding sliderPanel;

    private BodyToolBinding(ConstraintLayout root) {
        this.root = root;
        this.optionsList = EditorPageBinding.find(root, R.id.optionsList);
        this.posesList = EditorPageBinding.find(root, R.id.posesList);
        this.sliderPanel = SliderBinding.bind(EditorPageBinding.find(root, R.id.sliderPanel));
    }

    public static BodyToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot means the parent only supplies layout params;
        // BodyToolView.onBind places the root itself. The layout's root must be a
        // ConstraintLayout, or this cast throws.
        return new BodyToolBinding((ConstraintLayout) inflater.inflate(R.layout.layout_video_body, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
