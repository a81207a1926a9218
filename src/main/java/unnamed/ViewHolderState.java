package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The face resize tool's view: FaceResizePresenter builds it (SuspendTaskLambda 7) and reaches
 * its views through binding(). It holds the masks shown in the list and hands a chosen mask back
 * to the presenter.
 */
public final class ViewHolderState extends BaseViewController implements MaskItemListener {

    public final FaceResizePresenter owner;

    /** The masks the list shows; CallbackDispatcher 7 replaces them on every update. */
    public final ArrayList items = new ArrayList();

    /** The mask list adapter's (MaskListAdapter2) settings store and preview cache. */
    public final PrefsStore preferences;

    public final BitmapCache imageLoader;

    /** The size options list's adapter (MultiTypeAdapter of SwitchParam), once the list is set up; SwitchedFunction1 1 moves its selection. */
    public MultiTypeAdapter optionsAdapter;

    /** The progress overlay's animation: SwitchRunnable 8 starts it, MultiTaskFunction0 6 cancels it. */
    public ObjectAnimator progressAnimator;

    /** Set by attach. */
    public ResizesToolBinding binding;

    /** sourceImage is the presenter's; the view does not keep it. */
    public ViewHolderState(FaceResizePresenter owner, Context context, ToolBuilder tool, MediaEditView host, PrefsStore config, BitmapCache effects, Bitmap sourceImage) {
        super(context, host, tool.title);
        this.owner = owner;
        this.preferences = config;
        this.imageLoader = effects;
    }

    public final ResizesToolBinding binding() {
        ResizesToolBinding binding = this.binding;
        if (binding == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public ResizesToolBinding getBinding() {
        return binding();
    }

    /** The view group the tool is attached to. */
    public final ViewGroup host() {
        return getParentView();
    }

    @Override
    public void attach(ViewGroup parent, MarginInsets insets) {
        this.binding = ResizesToolBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        this.view = this.binding.root;
        super.attach(parent, insets);
    }

    @Override
    public void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets insets) {
        // The bottom bar keeps clear of the bottom panel area.
        view.setPadding(0, 0, 0, insets.panelBottom);
    }

    /**
     * Shows or hides the progress overlay, restarted from 0, then posts SwitchRunnable 8, which
     * starts the progress animation and runs done (as MaskEditorView shows its progress).
     */
    public final void showLoading(boolean visible, Function0 done) {
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding().overlayView.setVisibility(visibility);
        binding().labelView.setVisibility(visibility);
        binding().progressView.setVisibility(visibility);
        binding().progressView.setProgress(0.0f);
        binding().root.post(new SwitchRunnable(this, visible, done, 8));
    }

    /** The mask at position in the list was chosen: the presenter applies it. */
    public final void applyMask(BaseMask mask, int position) {
        this.owner.selectMask(mask);
    }

    /** A mask in the list was tapped (MaskListAdapter2). */
    @Override
    public final void onItemSelected(BaseMask item, int position) {
        applyMask(item, position);
    }

    @Override
    public final void onItemDeselected(BaseMask item) {
    }
}
