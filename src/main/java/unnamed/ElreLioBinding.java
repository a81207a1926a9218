/*
 * Looks up every view of the photo editor layout once, right after inflation, and keeps each in a
 * final field so callers never search the tree again. inflate creates the layout and passes its
 * root to bind, which casts it to ConstraintLayout and runs the private constructor. The
 * constructor resolves each id through find, which fails fast with the missing id's resource name.
 * Two included sub-layouts are wrapped in their own bindings around their FrameLayout roots. Any
 * lookup that fails aborts the whole binding, so a layout missing one id yields no binding at all.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.persona.R;

/**
 * View binding of the photo editor screen (layout elre_lio), held by ElreLioFragment. It has the
 * views its readers use, under their names. Where two readers name one view differently
 * (root/rootLayout, zoomView/container, glSurfaceView/surfaceView, previewImage/imageView) both
 * fields hold that view. Views typed View are cast by their readers (ZoomView, CustomImageView,
 * GLGroupSurfaceView).
 */
public final class ElreLioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final ImageView actionButton;
    public final LinearLayout actionsLayout;
    public final MaterialButton anchorButton;
    public final LottieAnimationView animationView;
    public final View applyButton;
    public final View backButton;
    public final BeforeAfterBinding beforeAfter;
    public final View bottomNavigation;
    public final View bottomPanel;
    public final ImageView closeImage;
    public final View container;
    public final View controlsContainer;
    public final View controlsPanel;
    public final View divider;
    public final View doneButton;
    public final ConstraintLayout editorContainer;
    public final View featureOptions;
    public final RecyclerView featuresRecycler;
    public final RecyclerView filterRecycler;
    public final View glSurfaceView;
    public final View surfaceView;
    public final View header;
    public final View headerView;
    public final ImageView helpImage;
    public final View imageFrame;
    public final View imageView;
    public final View previewImage;
    public final View nextButton;
    public final View overlayView;
    public final View panel;
    public final View panelContainer;
    public final RecyclerView panelsList;
    public final View photo;
    public final ImageView placeholderView;
    public final RecyclerView primaryRecycler;
    public final RecyclerView secondaryRecycler;
    public final RecyclerView recyclerView;
    public final MaterialButton saveButton;
    public final View separator;
    public final MaterialButton shareBtn;
    public final View sideBar;
    public final View toolbar;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView toolsList;
    public final MaterialButton tutorialButton;
    public final ConstraintLayout tutorialContainer;
    public final View undoButton;
    public final UndoRedoView undoRedoView;
    public final View visualizerToolsContainer;
    public final View zoomView;

    /**
     * Assignments run top to bottom, and each alias line reads a field already assigned above it,
     * so an alias must stay below the line that sets its source.
     */
    private ElreLioBinding(ConstraintLayout root) {
        this.root = root;
        this.rootLayout = root;
        this.actionButton = find(root, R.id.actionButton);
        this.actionsLayout = find(root, R.id.actionsLayout);
        this.anchorButton = find(root, R.id.anchorButton);
        this.animationView = find(root, R.id.animationView);
        this.applyButton = find(root, R.id.applyButton);
        this.backButton = find(root, R.id.back_button);
        // find's result is cast to FrameLayout before it is wrapped, so a view of another class
        // under this id throws ClassCastException here.
        this.beforeAfter = new BeforeAfterBinding(13, (FrameLayout) find(root, R.id.beforeAfter));
        this.bottomNavigation = find(root, R.id.bottomNavigation);
        this.bottomPanel = find(root, R.id.bottomPanel);
        this.closeImage = find(root, R.id.closeImage);
        this.controlsContainer = find(root, R.id.controls_container);
        this.controlsPanel = find(root, R.id.controlsPanel);
        this.divider = find(root, R.id.divider);
        this.doneButton = find(root, R.id.doneButton);
        this.editorContainer = find(root, R.id.editorContainer);
        this.featureOptions = find(root, R.id.featureOptions);
        this.featuresRecycler = find(root, R.id.featuresRecycler);
        this.filterRecycler = find(root, R.id.filterRecycler);
        this.glSurfaceView = find(root, R.id.glSurfaceView);
        this.surfaceView = this.glSurfaceView;
        this.header = find(root, R.id.header);
        this.headerView = find(root, R.id.headerView);
        this.helpImage = find(root, R.id.helpImage);
        this.imageFrame = find(root, R.id.imageFrame);
        this.previewImage = find(root, R.id.previewImage);
        this.imageView = this.previewImage;
        this.nextButton = find(root, R.id.nextButton);
        this.overlayView = find(root, R.id.overlayView);
        this.panel = find(root, R.id.panel);
        this.panelContainer = find(root, R.id.panelContainer);
        this.panelsList = find(root, R.id.panelsList);
        this.photo = find(root, R.id.photo);
        this.placeholderView = find(root, R.id.placeholderView);
        this.primaryRecycler = find(root, R.id.primaryRecycler);
        this.secondaryRecycler = find(root, R.id.secondaryRecycler);
        this.recyclerView = find(root, R.id.recyclerView);
        this.saveButton = find(root, R.id.saveButton);
        this.separator = find(root, R.id.separator);
        this.shareBtn = find(root, R.id.shareBtn);
        this.sideBar = find(root, R.id.sideBar);
        this.toolbar = find(root, R.id.toolbar);
        // The toolbar's included layout is wrapped the same way, its root cast to FrameLayout
        // first.
        this.toolbarLayout = new ToolbarBinding((FrameLayout) find(root, R.id.toolbarLayout));
        this.toolsList = find(root, R.id.toolsList);
        this.tutorialButton = find(root, R.id.tutorialButton);
        this.tutorialContainer = find(root, R.id.tutorialContainer);
        this.undoButton = find(root, R.id.undoButton);
        this.undoRedoView = find(root, R.id.undoRedoView);
        this.visualizerToolsContainer = find(root, R.id.visualizerToolsContainer);
        this.zoomView = find(root, R.id.zoomView);
        this.container = this.zoomView;
    }

    /**
     * Searches root's subtree for id through ViewFinder, and a null result becomes a
     * NullPointerException that names the id's resource. The cast to T is unchecked: the real type
     * check happens where the result is assigned to a typed field, and fields typed View get none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * Inflates with attachToParent false so the root takes layout params from parent without being
     * added, then adds it itself when asked, so parent must be non-null in that case. Either way
     * the binding is built from the inflated view.
     */
    public static ElreLioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.elre_lio, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the layout's ConstraintLayout root; anything else throws ClassCastException
     * before any lookup is made.
     */
    public static ElreLioBinding bind(View view) {
        return new ElreLioBinding((ConstraintLayout) view);
    }

    /**
     * The same object as rootLayout.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
