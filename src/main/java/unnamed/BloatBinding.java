package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.widget.ScalableCenterControlView;

/**
 * View binding for layout_face_bloat_tool (CanvasView's bloat branch binds it view by view, in
 * this order). Written from that constructor call and the reads in CanvasView and BloatToolSession.
 */
public final class BloatBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View block;
    public final BeforeAfterBinding btnBeforeAfter;
    public final ScalableCenterControlView centerControl;
    public final SliderBinding eyesSlider;
    public final FrameLayout sliderContainer;
    public final UndoRedoView undoRedoControl;
    public final ZoomGestureLayout zoomGesture;
    /**
     * The preview area, the tool panel and the circle hint that BloatToolSession and
     * LayoutChangeListener3 kind 0 fade in once the preview is laid out; looked up in root, so
     * CanvasView's call keeps its shape.
     */
    public final View previewContainer;
    public final View toolPanel;
    public final View ivCircle;

    public BloatBinding(ConstraintLayout root, View block, BeforeAfterBinding btnBeforeAfter,
            ScalableCenterControlView centerControl, SliderBinding eyesSlider, FrameLayout sliderContainer,
            UndoRedoView undoRedoControl, ZoomGestureLayout zoomGesture) {
        this.root = root;
        this.block = block;
        this.btnBeforeAfter = btnBeforeAfter;
        this.centerControl = centerControl;
        this.eyesSlider = eyesSlider;
        this.sliderContainer = sliderContainer;
        this.undoRedoControl = undoRedoControl;
        this.zoomGesture = zoomGesture;
        this.previewContainer = root.findViewById(R.id.previewContainer);
        this.toolPanel = root.findViewById(R.id.toolPanel);
        this.ivCircle = root.findViewById(R.id.ivCircle);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
