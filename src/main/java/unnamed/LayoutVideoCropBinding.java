/*
 * Holds the video crop tool's views as public final fields, so VideoEditorTool can reach them
 * without further lookups. The constructor takes one argument per field, in field order, and
 * getRoot hands back the root layout. The class keeps no other state and does no work beyond
 * storing references.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.widget.crop.DragRectView;

/**
 * View binding of the video crop tool (layout layout_video_crop). VideoEditorTool looks the views
 * up itself in crop mode and builds this holder from them; geometryActions is required there but
 * not kept.
 */
public final class LayoutVideoCropBinding implements ViewBinding {
    /**
     * root is what getRoot returns. Because every field is final, each one is set once here and
     * never reassigned.
     */
    public final ConstraintLayout root;
    public final View block;
    public final FrameLayout bottomPanel;
    public final DragRectView cropView;
    public final RecyclerView crops;
    public final ConstraintLayout cropsContainer;
    public final ImageView flipButton;
    public final LottieAnimationView progressView;
    public final TextView resetButton;
    public final ImageView rotateButton;
    public final FrameLayout topControls;
    public final View topGuide;
    public final View trimContainerView;

    /**
     * Plain assignment with no checks: a null argument stays null in its field, and each final
     * field keeps the reference it got here for the holder's whole life.
     */
    public LayoutVideoCropBinding(ConstraintLayout root, View block, FrameLayout bottomPanel, DragRectView cropView, RecyclerView crops, ConstraintLayout cropsContainer, ImageView flipButton, LottieAnimationView progressView, TextView resetButton, ImageView rotateButton, FrameLayout topControls, View topGuide, View trimContainerView) {
        this.root = root;
        this.block = block;
        this.bottomPanel = bottomPanel;
        this.cropView = cropView;
        this.crops = crops;
        this.cropsContainer = cropsContainer;
        this.flipButton = flipButton;
        this.progressView = progressView;
        this.resetButton = resetButton;
        this.rotateButton = rotateButton;
        this.topControls = topControls;
        this.topGuide = topGuide;
        this.trimContainerView = trimContainerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
