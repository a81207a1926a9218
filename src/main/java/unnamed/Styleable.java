package unnamed;

/**
 * Styleable arrays and attribute indexes of the custom views, as R.styleable gives them; the
 * declarations are in res/values/attrs.xml. Read a view's attributes with
 * obtainStyledAttributes(attrs, Styleable.X) and index them with Styleable.X_attr.
 */
public abstract class Styleable {
    public static int[] ColorCircleView = R.styleable.ColorCircleView;
    public static int ColorCircleView_chv_active = R.styleable.ColorCircleView_chv_active;
    public static int ColorCircleView_chv_changed = R.styleable.ColorCircleView_chv_changed;
    public static int ColorCircleView_chv_circleBorderColor = R.styleable.ColorCircleView_chv_circleBorderColor;
    public static int ColorCircleView_chv_circleColor = R.styleable.ColorCircleView_chv_circleColor;
    public static int ColorCircleView_chv_circleDrawable = R.styleable.ColorCircleView_chv_circleDrawable;
    public static int KeyPosition_curveFit = R.styleable.KeyPosition_curveFit;
    public static int KeyPosition_drawPath = R.styleable.KeyPosition_drawPath;
    public static int KeyPosition_framePosition = R.styleable.KeyPosition_framePosition;
    public static int KeyPosition_keyPositionType = R.styleable.KeyPosition_keyPositionType;
    public static int KeyPosition_motionTarget = R.styleable.KeyPosition_motionTarget;
    public static int KeyPosition_pathMotionArc = R.styleable.KeyPosition_pathMotionArc;
    public static int KeyPosition_percentHeight = R.styleable.KeyPosition_percentHeight;
    public static int KeyPosition_percentWidth = R.styleable.KeyPosition_percentWidth;
    public static int KeyPosition_percentX = R.styleable.KeyPosition_percentX;
    public static int KeyPosition_percentY = R.styleable.KeyPosition_percentY;
    public static int KeyPosition_sizePercent = R.styleable.KeyPosition_sizePercent;
    public static int KeyPosition_transitionEasing = R.styleable.KeyPosition_transitionEasing;
    public static int[] MagnifierView = R.styleable.MagnifierView;
    public static int MagnifierView_mv_drawableTint = R.styleable.MagnifierView_mv_drawableTint;
    public static int MagnifierView_mv_magnifierDrawable = R.styleable.MagnifierView_mv_magnifierDrawable;
    public static int[] TopCropImageView = R.styleable.TopCropImageView;
    public static int TopCropImageView_tc_corner_radius = R.styleable.TopCropImageView_tc_corner_radius;
}
