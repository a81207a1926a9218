package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The video body tool's panel (BodyShapeTool's tool view). Written from BodyShapeTool and
 * OneShotLayoutListener kind 28, after its twin BeautyView: BodyShapeTool installs
 * the region options and their adapter, fills the pose list, moves the slider, posts its
 * after-layout step to host and closes the panel through dismiss.
 */
public final class BodyToolView extends BaseVideoTool {
    public final BodyShapeTool presenter;
    public final ProgressInfo toolState;
    public BodyToolBinding binding;
    /** The root the panel is shown in; set by onBind. */
    public ConstraintLayout host;
    public List options;
    public MultiTypeAdapter2 adapter;

    public BodyToolView(Context context, MediaPreviewView preview, BodyShapeTool presenter, ProgressInfo toolState) {
        super(context, preview, toolState.title);
        this.presenter = presenter;
        this.toolState = toolState;
    }

    @Override
    public BodyToolBinding getBinding() {
        BodyToolBinding b = this.binding;
        if (b == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        return b;
    }

    /** Scrolls the pose list to the pose preselected by the tool's initial name. */
    public final void selectItem(VideoToolItem item) {
        int position = presenter.poseItems.indexOf(item);
        if (position >= 0) {
            getBinding().posesList.scrollToPosition(position);
        }
    }

    /** Takes the panel out of its container, then runs onHidden. */
    public final void dismiss(Function0 onHidden) {
        collapse(onHidden);
    }

    @Override
    public void onBind(ViewGroup group, MarginInsets constraints) {
        binding = BodyToolBinding.inflate(ToolInflater.inflaterFor(group, constraints), group);
        setRootLayout(binding.root);
        host = binding.root;
        super.onBind(group, constraints);
    }
}
