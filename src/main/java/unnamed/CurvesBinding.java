package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_face_curves_tool (ToolPanel kind 4 binds it view by view): the colour
 * circles, the curves view, the title and the dalnoVel button. Only the views the panel reads
 * are kept.
 */
public final class CurvesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout curvesColorsContainer;
    public final TextView title;
    public final ConstraintLayout dalnoVel;
    public final ImageView dalnoVelImage;

    public CurvesBinding(ConstraintLayout rootView, View curvesColorBlue, View curvesColorGreen,
                         View curvesColorRed, View curvesColorWhite,
                         ConstraintLayout curvesColorsContainer, View lightRgbCurves, TextView title,
                         ConstraintLayout dalnoVel, ImageView dalnoVelImage) {
        this.rootView = rootView;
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
