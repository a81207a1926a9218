/*
 * Builds typed handles for the video editor screen's views from an inflated or existing view tree.
 * inflate produces the layout and passes it to bind, which wraps its root. The private constructor
 * then looks up each child once by id through EditorPageBinding.find. A missing id therefore fails
 * at construction, not on first use, and once built the binding's fields never change.
 */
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

        /**
         * Only the enclosing binding creates a PlayerBinding, from the frame it has already found
         * and cast.
         */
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
        // Each lookup throws NullPointerException naming the resource when the id is absent. The
        // cast the compiler inserts on assignment throws ClassCastException when the found view's
        // type differs from the field's type.
        this.actionButton = EditorPageBinding.find(root, R.id.actionButton);
        this.backButton = EditorPageBinding.find(root, R.id.back_button);
        // The beforeAfter frame is wrapped in its own binding object rather than kept as a bare
        // view. It is cast to FrameLayout first, so another view type under that id fails here.
        this.beforeAfterBinding = new BeforeAfterBinding(13, (FrameLayout) EditorPageBinding.find(root, R.id.beforeAfter));
        this.bottomControls = EditorPageBinding.find(root, R.id.bottomControls);
        this.bottomPanel = EditorPageBinding.find(root, R.id.bottomPanel);
        this.contentContainer = EditorPageBinding.find(root, R.id.contentContainer);
        this.controls = EditorPageBinding.find(root, R.id.controls);
        this.controlsLayout = EditorPageBinding.find(root, R.id.controlsLayout);
        this.effectsPanel = EditorPageBinding.find(root, R.id.effectsPanel);
        this.fadeView = EditorPageBinding.find(root, R.id.fadeView);
        this.headerLayout = EditorPageBinding.find(root, R.id.headerLayout);
        this.hintPanel = EditorPageBinding.find(root, R.id.hintPanel);
        this.loadingOverlay = EditorPageBinding.find(root, R.id.loadingOverlay);
        this.menuLayout = EditorPageBinding.find(root, R.id.menuLayout);
        this.panel = EditorPageBinding.find(root, R.id.panel);
        // The previewContainer id is looked up only once. The next line shares this same
        // PlayerBinding instead of looking the id up again, so the two player fields can never
        // point at different frames.
        this.playerLayout = new PlayerBinding((FrameLayout) EditorPageBinding.find(root, R.id.previewContainer));
        this.previewContainer = this.playerLayout;
        this.previewImage = EditorPageBinding.find(root, R.id.previewImage);
        this.recyclerView = EditorPageBinding.find(root, R.id.recyclerView);
        this.timeline = EditorPageBinding.find(root, R.id.timeline);
        this.tipPanel = EditorPageBinding.find(root, R.id.tipPanel);
        this.toolbar = EditorPageBinding.find(root, R.id.toolbar);
        this.topControls = EditorPageBinding.find(root, R.id.topControls);
        this.actionBottomNav = EditorPageBinding.find(root, R.id.actionBottomNav);
        this.actionBottomNavCancel = EditorPageBinding.find(root, R.id.actionBottomNavCancel);
        this.btnClose = EditorPageBinding.find(root, R.id.btnClose);
        this.btnShare = EditorPageBinding.find(root, R.id.btnShare);
        this.btnToggleToolbar = EditorPageBinding.find(root, R.id.btnToggleToolbar);
        this.cancel = EditorPageBinding.find(root, R.id.cancel);
        this.cancelButton = EditorPageBinding.find(root, R.id.cancelButton);
        this.exportingLottieView = EditorPageBinding.find(root, R.id.exportingLottieView);
        this.leftPanelContainer = EditorPageBinding.find(root, R.id.leftPanelContainer);
        this.maskLayout = EditorPageBinding.find(root, R.id.maskLayout);
        this.playbackControlsLayout = EditorPageBinding.find(root, R.id.playbackControlsLayout);
        this.previewFrame = EditorPageBinding.find(root, R.id.previewFrame);
        this.progressBarNew = EditorPageBinding.find(root, R.id.progressBarNew);
        this.secondaryTrimmerView = EditorPageBinding.find(root, R.id.secondaryTrimmerView);
        this.spinnerContainer = EditorPageBinding.find(root, R.id.spinnerContainer);
        this.toolsEditorList = EditorPageBinding.find(root, R.id.toolsEditorList);
        this.toolsBottomNav = EditorPageBinding.find(root, R.id.toolsBottomNav);
        this.trimmerView = EditorPageBinding.find(root, R.id.trimmerView);
        this.undoRedoView = EditorPageBinding.find(root, R.id.undoRedoView);
        this.validatorButton = EditorPageBinding.find(root, R.id.validatorButton);
        this.volumeBtn = EditorPageBinding.find(root, R.id.volumeBtn);
    }

    @SuppressWarnings("unchecked")

    public static EditorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent used only for layout params, and is
        // added to parent by hand below. So parent may be null only when attachToParent is false;
        // otherwise addView is called on null.
        View view = inflater.inflate(R.layout.editor_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Building the binding after addView means the lookups run on a tree that is already
        // attached when attachToParent is true. They search only inside the inflated root, so
        // attaching does not change what they find.
        return bind(view);
    }

    /**
     * view must be the ConstraintLayout root of editor_fragment; any other root type makes the
     * cast throw ClassCastException. A root from another layout passes the cast but then fails on
     * the first id it lacks.
     */
    public static EditorFragmentBinding bind(View view) {
        return new EditorFragmentBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
