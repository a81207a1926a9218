package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * The video beauty tool's panel, made by FaceBeautyPresenter.createView. Written from its callers:
 * FaceBeautyPresenter fills items and adapter and reads the lists and slider of binding;
 * TaskDispatcher3 11 reads binding, SwitchedFunction1 14 reads items.
 */
public class BeautyView extends BaseVideoTool {
    public final FaceBeautyPresenter presenter;
    public final ProgressInfo toolState;
    public final VideoToolsProvider sizesProvider;
    public BeautyViewBinding binding;
    /** The current tab's items (FaceBeautyPresenter.createItems); the adapter holds its own copy. */
    public List items;
    public MultiTypeAdapter2 adapter;

    public BeautyView(Context context, MediaPreviewView preview, FaceBeautyPresenter presenter, ProgressInfo toolState,
            VideoToolsProvider sizesProvider) {
        super(context, preview, toolState.title);
        this.presenter = presenter;
        this.toolState = toolState;
        this.sizesProvider = sizesProvider;
    }

    @Override
    public BeautyViewBinding getBinding() {
        BeautyViewBinding b = this.binding;
        if (b == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        return b;
    }

    public final BeautyViewBinding binding() {
        return getBinding();
    }

    /**
     * Selects a size tool (FaceBeautyPresenter's initial tool): the sizes list's adapter holds no
     * selection member, so the list scrolls to the tool's row (its rows follow sizeOptions).
     */
    public final void selectTool(VideoToolItem tool) {
        int position = presenter.sizeOptions.indexOf(tool);
        if (position >= 0) {
            getBinding().sizesList.scrollToPosition(position);
        }
    }

    /** Inflates the panel with the tool inflater (as FilterGroupToolView), then attaches it. */
    @Override
    public void onBind(ViewGroup group, MarginInsets constraints) {
        binding = BeautyViewBinding.inflate(ToolInflater.inflaterFor(group, constraints), group);
        setRootLayout(binding.root);
        super.onBind(group, constraints);
    }
}
