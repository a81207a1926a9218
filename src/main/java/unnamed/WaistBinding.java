/*
 * Holds the views of the waist tool's layout so callers reach them as typed fields rather than by
 * id lookups. The constructor only stores the seven references it is given, and getRoot returns
 * the outer ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.elrelio.feature.waist.WaistControlView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/**
 * View binding for layout_waist_tool (CanvasView's waist branch binds it view by view, in this
 * order). Written from that constructor call and the reads in CanvasView.
 */
public final class WaistBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The before/after button and the slider are nested bindings, each exposing its own views.
     */
    public final BeforeAfterBinding btnBeforeAfter;
    public final WaistControlView waistControlView;
    public final Button waistResetBtn;
    public final SliderBinding waistSlider;
    public final ConstraintLayout waistSliderContainer;
    public final UndoRedoView waistUndoRedoControl;

    /**
     * No argument is checked for null; each one is stored exactly as given.
     */
    public WaistBinding(ConstraintLayout root, BeforeAfterBinding btnBeforeAfter, WaistControlView waistControlView,
            Button waistResetBtn, SliderBinding waistSlider, ConstraintLayout waistSliderContainer,
            UndoRedoView waistUndoRedoControl) {
        this.root = root;
        this.btnBeforeAfter = btnBeforeAfter;
        this.waistControlView = waistControlView;
        this.waistResetBtn = waistResetBtn;
        this.waistSlider = waistSlider;
        this.waistSliderContainer = waistSliderContainer;
        this.waistUndoRedoControl = waistUndoRedoControl;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
