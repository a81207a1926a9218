package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for layout_body_types (BodyTypesEditor.attach binds it view by view, in this order;
 * the views it only checks for are not kept). Written from that constructor call and the reads in
 * BodyTypesEditor.
 */
public final class BodyTypesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View baseView;
    public final View block;
    public final BeforeAfterBinding beforeAfterButton;
    public final LottieAnimationView burst;
    public final ConstraintLayout controlView;
    public final View eraserBackground;
    public final RecyclerView recyclerMasks;
    public final SliderBinding slider;
    public final FrameLayout sliderContainer;
    public final TextView title;
    public final View titleBg;
    // Bound after the others (BodyTypesEditor.attach); BodyTypePresenter.refreshView reads the first two (hides the
    // reset button, waits for the bottom panel's layout), DispatchFunction2 13 the hint.
    public View buttonReset;
    public View bottomPanel;
    public View hintView;

    public BodyTypesBinding(ConstraintLayout root, View baseView, View block, BeforeAfterBinding beforeAfterButton,
            LottieAnimationView burst, ConstraintLayout controlView, View eraserBackground, RecyclerView recyclerMasks,
            SliderBinding slider, FrameLayout sliderContainer, TextView title, View titleBg) {
        this.root = root;
        this.baseView = baseView;
        this.block = block;
        this.beforeAfterButton = beforeAfterButton;
        this.burst = burst;
        this.controlView = controlView;
        this.eraserBackground = eraserBackground;
        this.recyclerMasks = recyclerMasks;
        this.slider = slider;
        this.sliderContainer = sliderContainer;
        this.title = title;
        this.titleBg = titleBg;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
