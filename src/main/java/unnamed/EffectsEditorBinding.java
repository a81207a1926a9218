package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.norrebex.persona.R;
import com.skydoves.progressview.ProgressView;

/**
 * View binding of MaskEditorView's effects editor (layout effects_editor), with the views the view
 * reads: the zoomable preview with its mask, the filters list and intensity slider, the brush and
 * eraser buttons, the panels moved by the insets, the controls panel faded in once the editor is
 * laid out (LayoutChangeListener 0) and the processing progress.
 */
public final class EffectsEditorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final View previewFrame;
    public final ZoomView zoomView;
    public final ImageView nImageData;
    public final MaskDrawingView maskView;
    public final TouchArea touchArea;
    public final View toolsPanel;
    public final RecyclerView filtersList;
    public final SliderBinding intensitySlider;
    public final View adjustPanel;
    public final ToolButtonBinding brushButton;
    public final ToolButtonBinding eraserButton;
    public final View controlsPanel;
    public final View actionsPanel;
    public final View bottomBar;
    public final View doneButton;
    public final View progressOverlay;
    public final TextView progressLabel;
    public final ProgressView progressView;
    /** The spinner shown while the editor loads; hidden once the overlay has faded out (DispatchFunction2 27). */
    public final View loadingView;
    /** Shown when rendering the presets fails (FilterErrorLambda), hidden again by EffectsPresetsPresenter.refreshView. */
    public final ErrorStubView errorView;
    /** The hint over the preview; EffectsPresetsPresenter.refreshView hides it. */
    public final View hintView;
    /** The placeholder frame EffectsPresetsPresenter.refreshView shows while the presets load. */
    public final Placeholder placeholder;
    /** The toolbar, the crop section and the overlay SuspendBranchLambda 3 shows, hides and fades out once the mask is set up. */
    public final View toolbarView;
    public final CropSection cropSection;
    public final View overlayContent;

    /** The placeholder's own frame, read as its root. */
    public static final class Placeholder {
        public final View root;

        Placeholder(View root) {
            this.root = root;
        }
    }

    /** The crop section's frame, read as its container. */
    public static final class CropSection {
        public final View container;

        CropSection(View container) {
            this.container = container;
        }
    }

    /** The touch frame laid over the preview. */
    public static final class TouchArea {
        public final FrameLayout frame;

        TouchArea(FrameLayout frame) {
            this.frame = frame;
        }
    }

    private EffectsEditorBinding(ConstraintLayout root) {
        this.root = root;
        this.titleView = EditorPageBinding.find(root, R.id.titleView);
        this.previewFrame = EditorPageBinding.find(root, R.id.previewFrame);
        this.zoomView = EditorPageBinding.find(root, R.id.zoomView);
        this.nImageData = EditorPageBinding.find(root, R.id.nImageData);
        this.maskView = EditorPageBinding.find(root, R.id.maskView);
        this.touchArea = new TouchArea(EditorPageBinding.find(root, R.id.touchArea));
        this.toolsPanel = EditorPageBinding.find(root, R.id.toolsPanel);
        this.filtersList = EditorPageBinding.find(root, R.id.filtersList);
        this.intensitySlider = SliderBinding.bind(EditorPageBinding.find(root, R.id.intensitySlider));
        this.adjustPanel = EditorPageBinding.find(root, R.id.adjustPanel);
        this.brushButton = ToolButtonBinding.bind(EditorPageBinding.find(root, R.id.brushButton));
        this.eraserButton = ToolButtonBinding.bind(EditorPageBinding.find(root, R.id.eraserButton));
        this.controlsPanel = EditorPageBinding.find(root, R.id.controlsPanel);
        this.actionsPanel = EditorPageBinding.find(root, R.id.actionsPanel);
        this.bottomBar = EditorPageBinding.find(root, R.id.bottomBar);
        this.doneButton = EditorPageBinding.find(root, R.id.doneButton);
        this.progressOverlay = EditorPageBinding.find(root, R.id.progressOverlay);
        this.progressLabel = EditorPageBinding.find(root, R.id.progressLabel);
        this.progressView = EditorPageBinding.find(root, R.id.progressView);
        this.loadingView = EditorPageBinding.find(root, R.id.loadingView);
        this.errorView = EditorPageBinding.find(root, R.id.errorView);
        this.hintView = EditorPageBinding.find(root, R.id.hintView);
        this.placeholder = new Placeholder(EditorPageBinding.find(root, R.id.placeholder));
        this.toolbarView = EditorPageBinding.find(root, R.id.toolbarView);
        this.cropSection = new CropSection(EditorPageBinding.find(root, R.id.cropSection));
        this.overlayContent = EditorPageBinding.find(root, R.id.overlayContent);
    }

    public static EffectsEditorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new EffectsEditorBinding((ConstraintLayout) inflater.inflate(R.layout.effects_editor, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
