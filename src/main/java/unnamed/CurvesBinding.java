package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.elrelio.feature.adjust.curves.LightRGBCurvesView;
import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

/**
 * View binding for layout_face_curves_tool (ToolPanel kind 4 binds it view by view): the colour
 * circles, the curves view, the title and the dalnoVel button. Only the views the panel and the
 * curves tool (CurvesTool, ColorModeClickListener, CurvesPointsUpdater) read are kept; the circles
 * and the curve editor under the names those readers use.
 */
public final class CurvesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ColorCircleView blueCircle;
    public final ColorCircleView greenCircle;
    public final ColorCircleView redCircle;
    public final ColorCircleView lightCircle;
    public final LightRGBCurvesView curvesView;
    public final ConstraintLayout curvesColorsContainer;
    public final TextView title;
    public final ConstraintLayout dalnoVel;
    public final ImageView dalnoVelImage;

    public CurvesBinding(ConstraintLayout rootView, ColorCircleView curvesColorBlue, ColorCircleView curvesColorGreen,
                         ColorCircleView curvesColorRed, ColorCircleView curvesColorWhite,
                         ConstraintLayout curvesColorsContainer, LightRGBCurvesView lightRgbCurves, TextView title,
                         ConstraintLayout dalnoVel, ImageView dalnoVelImage) {
        this.rootView = rootView;
        this.blueCircle = curvesColorBlue;
        this.greenCircle = curvesColorGreen;
        this.redCircle = curvesColorRed;
        this.lightCircle = curvesColorWhite;
        this.curvesView = lightRgbCurves;
        this.curvesColorsContainer = curvesColorsContainer;
        this.title = title;
        this.dalnoVel = dalnoVel;
        this.dalnoVelImage = dalnoVelImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
