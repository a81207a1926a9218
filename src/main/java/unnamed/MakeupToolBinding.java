/*
 * Holds the views of one inflated makeup tool layout as final fields, set once by the single
 * constructor and never changed afterwards; getRoot hands back the ConstraintLayout that the
 * ViewBinding contract asks for. Nothing is looked up or checked here: the builder passes each
 * view in parameter order, so two arguments of the same type, such as the many View or TextView
 * ones, can be swapped without a compile error, and each would land in the other's field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.skydoves.progressview.ProgressView;

/**
 * The views of layout_makeup_tool, looked up by MakeupToolHolder.createView. controlsPanel, compareView,
 * loadingBackground, loadingLabel and anchorView are the ones StateHandler and ViewActionHandler read.
 */
public final class MakeupToolBinding implements ViewBinding {
    /**
     * The same object getRoot returns on every call; attaching this binding's layout means
     * attaching this view.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View baseline;
    public final FrameLayout beautyContent;
    public final BeforeAfterBinding btnBeforeAfter;
    public final SliderBinding intensitySlider;
    public final View leftTemplateBlock;
    public final View maskBaseLine;
    public final View masksBg;
    public final RecyclerView masksRecycler;
    public final View masksTop;
    public final View panelBottomNavigation;
    public final CustomImageView previewPicture;
    public final ImageView previewProcessedPicture;
    public final ImageView previewProcessedPrevious;
    public final ProgressView progressBarView;
    /**
     * MakeupProgressListener writes a rounded percent such as 42% here on every animation update.
     */
    public final TextView progressPercent;
    public final TextView progressTitle;
    public final MaterialButton saveButton;
    public final TextView title;
    public final RecyclerView toolsMenu;
    public final UndoRedoView undoRedoView;
    public final ZoomView zoomView;
    public final ToolbarBinding controlsPanel;
    public final View compareView;
    public final View loadingBackground;
    public final View loadingLabel;
    /**
     * The last four fields are plain View, so any kind of view can be passed in; a reader that
     * needs more than View's methods has to cast.
     */
    public final View anchorView;

    /**
     * No argument is checked for null; a null passed in surfaces only when a reader touches that
     * field.
     */
    public MakeupToolBinding(ConstraintLayout root, ImageView backButton, View baseline, FrameLayout beautyContent, BeforeAfterBinding btnBeforeAfter, SliderBinding intensitySlider, View leftTemplateBlock, View maskBaseLine, View masksBg, RecyclerView masksRecycler, View masksTop, View panelBottomNavigation, CustomImageView previewPicture, ImageView previewProcessedPicture, ImageView previewProcessedPrevious, ProgressView progressBarView, TextView progressPercent, TextView progressTitle, MaterialButton saveButton, TextView title, RecyclerView toolsMenu, UndoRedoView undoRedoView, ZoomView zoomView, ToolbarBinding controlsPanel, View compareView, View loadingBackground, View loadingLabel, View anchorView) {
        this.root = root;
        this.backButton = backButton;
        this.baseline = baseline;
        this.beautyContent = beautyContent;
        this.btnBeforeAfter = btnBeforeAfter;
        this.intensitySlider = intensitySlider;
        this.leftTemplateBlock = leftTemplateBlock;
        this.maskBaseLine = maskBaseLine;
        this.masksBg = masksBg;
        this.masksRecycler = masksRecycler;
        this.masksTop = masksTop;
        this.panelBottomNavigation = panelBottomNavigation;
        this.previewPicture = previewPicture;
        this.previewProcessedPicture = previewProcessedPicture;
        this.previewProcessedPrevious = previewProcessedPrevious;
        this.progressBarView = progressBarView;
        this.progressPercent = progressPercent;
        this.progressTitle = progressTitle;
        this.saveButton = saveButton;
        this.title = title;
        this.toolsMenu = toolsMenu;
        this.undoRedoView = undoRedoView;
        this.zoomView = zoomView;
        this.controlsPanel = controlsPanel;
        this.compareView = compareView;
        this.loadingBackground = loadingBackground;
        this.loadingLabel = loadingLabel;
        this.anchorView = anchorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, never a new view.
        return root;
    }
}
