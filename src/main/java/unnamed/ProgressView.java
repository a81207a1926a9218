package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The video teeth tool's panel, made by ProgressController.createView. Written from its callers:
 * ProgressController fades the binding's panel in once the root is laid out (onStart) and takes
 * the panel out of its container on dismiss (BaseVideoTool's parentView/rootView).
 */
public final class ProgressView extends BaseVideoTool {
    public final ProgressController controller;
    public final ProgressInfo toolState;
    public TeethToolBinding binding;

    public ProgressView(Context context, MediaPreviewView preview, ProgressController controller, ProgressInfo toolState) {
        super(context, preview, toolState.title);
        this.controller = controller;
        this.toolState = toolState;
    }

    @Override
    public TeethToolBinding getBinding() {
        TeethToolBinding b = this.binding;
        if (b == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        return b;
    }

    /** Inflates the panel with the tool inflater (as BeautyView), then attaches it. */
    @Override
    public void onBind(ViewGroup group, MarginInsets constraints) {
        binding = TeethToolBinding.inflate(ToolInflater.inflaterFor(group, constraints), group);
        setRootLayout(binding.rootView);
        super.onBind(group, constraints);
    }
}
