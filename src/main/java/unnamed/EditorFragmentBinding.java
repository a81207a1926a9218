package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.persona.R;
import com.norrebex.persona.ui.widget.trimmer.view.VideoRangeView;
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView;

/**
 * View binding of the video editor screen (layout editor_fragment), held by VideoEditorFragment. It
 * has the views its readers use, under their names. The player frame (id previewContainer) is read
 * as playerLayout.root and as previewContainer.rootLayout: both fields hold one PlayerBinding.
 */
public final class EditorFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View actionButton;
    public final ImageView backButton;
    public final BeforeAfterBinding beforeAfterBinding;
    public final View bottomControls;
    public final View bottomPanel;
    public final View contentContainer;
    public final View controls;
    public final View controlsLayout;
    public final View effectsPanel;
    public final View fadeView;
    public final View headerLayout;
    public final View hintPanel;
    public final View loadingOverlay;
    public final View menuLayout;
    public final View panel;
    public final PlayerBinding playerLayout;
    public final PlayerBinding previewContainer;
    public final ImageView previewImage;
    public final RecyclerView recyclerView;
    public final VideoRangeView timeline;
    public final View tipPanel;
    public final View toolbar;
    public final View topControls;
    public final View actionBottomNav;
    public final View actionBottomNavCancel;
    public final View btnClose;
    public final View btnShare;
    public final View btnToggleToolbar;
    public final View cancel;
    public final View cancelButton;
    public final LottieAnimationView exportingLottieView;
    public final View leftPanelContainer;
    public final View maskLayout;
    public final View playbackControlsLayout;
    public final View previewFrame;
    public final View progressBarNew;
    public final VideoTrimmerView secondaryTrimmerView;
    public final View spinnerContainer;
    public final RecyclerView toolsEditorList;
    public final View toolsBottomNav;
    public final VideoTrimmerView trimmerView;
    public final UndoRedoView undoRedoView;
    public final View validatorButton;
    public final View volumeBtn;

    /** The player frame, a FrameLayout (root and rootLayout are the same view). */
    public static final class PlayerBinding implements ViewBinding {
        public final FrameLayout root;
        public final FrameLayout rootLayout;

        PlayerBinding(FrameLayout root) {
            this.root = root;
            this.rootLayout = root;
        }

        @Override
        public View getRoot() {
            return this.root;
        }
    }

    private EditorFragmentBinding(ConstraintLayout root) {
        this.root = root;
        this.actionButton = find(root, R.id.actionButton);
        this.backButton = find(root, R.id.back_button);
        this.beforeAfterBinding = new BeforeAfterBinding(13, (FrameLayout) find(root, R.id.beforeAfter));
        this.bottomControls = find(root, R.id.bottomControls);
        this.bottomPanel = find(root, R.id.bottomPanel);
        this.contentContainer = find(root, R.id.contentContainer);
        this.controls = find(root, R.id.controls);
        this.controlsLayout = find(root, R.id.controlsLayout);
        this.effectsPanel = find(root, R.id.effectsPanel);
        this.fadeView = find(root, R.id.fadeView);
        this.headerLayout = find(root, R.id.headerLayout);
        this.hintPanel = find(root, R.id.hintPanel);
        this.loadingOverlay = find(root, R.id.loadingOverlay);
        this.menuLayout = find(root, R.id.menuLayout);
        this.panel = find(root, R.id.panel);
        this.playerLayout = new PlayerBinding((FrameLayout) find(root, R.id.previewContainer));
        this.previewContainer = this.playerLayout;
        this.previewImage = find(root, R.id.previewImage);
        this.recyclerView = find(root, R.id.recyclerView);
        this.timeline = find(root, R.id.timeline);
        this.tipPanel = find(root, R.id.tipPanel);
        this.toolbar = find(root, R.id.toolbar);
        this.topControls = find(root, R.id.topControls);
        this.actionBottomNav = find(root, R.id.actionBottomNav);
        this.actionBottomNavCancel = find(root, R.id.actionBottomNavCancel);
        this.btnClose = find(root, R.id.btnClose);
        this.btnShare = find(root, R.id.btnShare);
        this.btnToggleToolbar = find(root, R.id.btnToggleToolbar);
        this.cancel = find(root, R.id.cancel);
        this.cancelButton = find(root, R.id.cancelButton);
        this.exportingLottieView = find(root, R.id.exportingLottieView);
        this.leftPanelContainer = find(root, R.id.leftPanelContainer);
        this.maskLayout = find(root, R.id.maskLayout);
        this.playbackControlsLayout = find(root, R.id.playbackControlsLayout);
        this.previewFrame = find(root, R.id.previewFrame);
        this.progressBarNew = find(root, R.id.progressBarNew);
        this.secondaryTrimmerView = find(root, R.id.secondaryTrimmerView);
        this.spinnerContainer = find(root, R.id.spinnerContainer);
        this.toolsEditorList = find(root, R.id.toolsEditorList);
        this.toolsBottomNav = find(root, R.id.toolsBottomNav);
        this.trimmerView = find(root, R.id.trimmerView);
        this.undoRedoView = find(root, R.id.undoRedoView);
        this.validatorButton = find(root, R.id.validatorButton);
        this.volumeBtn = find(root, R.id.volumeBtn);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static EditorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.editor_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EditorFragmentBinding bind(View view) {
        return new EditorFragmentBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
