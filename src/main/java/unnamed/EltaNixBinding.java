/*
 * Holds the already-found views of the colour-mix tool so CanvasView can reach them by field.
 * Nothing is looked up here: the caller finds every view and passes it in, and each field keeps
 * its argument as given. The views are eight colour circles, one slider and one value label for
 * each of hue, saturation and luminance, four Group helpers, a title, and the before/after control
 * wrapped in its own binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

/**
 * View binding for the colour-mix tool layout (CanvasView's EltaNix branch binds it view by view, in
 * this order; the root is bound twice, once as eltaNixToolContainer, the id that sorts there). Written
 * from that constructor call and the reads in CanvasView.
 */
public final class EltaNixBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BeforeAfterBinding btnBeforeAfter;
    public final ColorCircleView colorAqua;
    public final ColorCircleView colorBlue;
    public final ColorCircleView colorGreen;
    public final ColorCircleView colorMagenta;
    public final ConstraintLayout eltaNixContainer;
    public final ConstraintLayout eltaNixToolContainer;
    public final ColorCircleView colorOrange;
    public final ColorCircleView colorPurple;
    public final ColorCircleView colorRed;
    public final ColorCircleView colorYellow;
    /**
     * Each Group is a ConstraintLayout helper, and setting its visibility applies to every view it
     * references, so one call can show or hide a whole set.
     */
    public final Group groupEltaNixColors;
    public final Group groupEltaNixHue;
    public final Group groupEltaNixLuminance;
    public final Group groupEltaNixSaturation;
    public final SimpleSliderView hueSeekbar;
    public final TextView hueValue;
    public final SimpleSliderView luminanceSeekbar;
    public final TextView luminanceValue;
    public final SimpleSliderView saturationSeekbar;
    public final TextView saturationValue;
    public final TextView title;

    /**
     * Parameters follow the order CanvasView passes them, not the field grouping: the two
     * containers sit between colorMagenta and colorOrange. A new view must therefore go at the
     * matching position in both the call and this list.
     */
    public EltaNixBinding(ConstraintLayout root, BeforeAfterBinding btnBeforeAfter, ColorCircleView colorAqua,
            ColorCircleView colorBlue, ColorCircleView colorGreen, ColorCircleView colorMagenta,
            ConstraintLayout eltaNixContainer, ConstraintLayout eltaNixToolContainer,
            ColorCircleView colorOrange, ColorCircleView colorPurple, ColorCircleView colorRed,
            ColorCircleView colorYellow, Group groupEltaNixColors, Group groupEltaNixHue,
            Group groupEltaNixLuminance, Group groupEltaNixSaturation, SimpleSliderView hueSeekbar,
            TextView hueValue, SimpleSliderView luminanceSeekbar, TextView luminanceValue,
            SimpleSliderView saturationSeekbar, TextView saturationValue, TextView title) {
        this.root = root;
        this.btnBeforeAfter = btnBeforeAfter;
        this.colorAqua = colorAqua;
        this.colorBlue = colorBlue;
        this.colorGreen = colorGreen;
        this.colorMagenta = colorMagenta;
        this.eltaNixContainer = eltaNixContainer;
        this.eltaNixToolContainer = eltaNixToolContainer;
        this.colorOrange = colorOrange;
        this.colorPurple = colorPurple;
        this.colorRed = colorRed;
        this.colorYellow = colorYellow;
        this.groupEltaNixColors = groupEltaNixColors;
        this.groupEltaNixHue = groupEltaNixHue;
        this.groupEltaNixLuminance = groupEltaNixLuminance;
        this.groupEltaNixSaturation = groupEltaNixSaturation;
        this.hueSeekbar = hueSeekbar;
        this.hueValue = hueValue;
        this.luminanceSeekbar = luminanceSeekbar;
        this.luminanceValue = luminanceValue;
        this.saturationSeekbar = saturationSeekbar;
        this.saturationValue = saturationValue;
        this.title = title;
    }

    /**
     * Returns root, the view the binding was built around.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
