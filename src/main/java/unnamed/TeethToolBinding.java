package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.R;

/**
 * View binding of the video teeth tool's panel (layout_video_tool_teeth), with the views
 * ProgressController reads: the root, which it waits on to be laid out, and the panel it fades in.
 */
public final class TeethToolBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View animatedView;

    private TeethToolBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.animatedView = EditorPageBinding.find(rootView, R.id.animatedView);
    }

    public static TeethToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new TeethToolBinding((ConstraintLayout) inflater.inflate(R.layout.layout_video_tool_teeth, parent, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
