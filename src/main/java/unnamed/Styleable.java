/*
 * Public static fields that take their values from R.styleable when the class initializes, one per
 * array and one per attribute index, so views read attributes through a single class. An index
 * field is a position, not a resource id, and fits only a TypedArray obtained with its own array:
 * ColorCircleView_chv_active used with the KeyPosition array addresses some other attribute.
 */
package unnamed;

/**
 * Styleable arrays and attribute indexes of the custom views and of the library styleables that the
 * code reads, as R.styleable gives them; the custom views' declarations are in res/values/attrs.xml. Read a view's attributes with
 * obtainStyledAttributes(attrs, Styleable.X) and index them with Styleable.X_attr.
 */
public abstract class Styleable {
    /**
     * Only the array is mirrored for AnimatedCircularProgress; none of its indexes has a field
     * here.
     */
    public static int[] AnimatedCircularProgress = R.styleable.AnimatedCircularProgress;
    /**
     * Each array field refers to the R.styleable array itself, not a copy, so writing into it
     * changes what every reader sees.
     */
    public static int[] ColorCircleView = R.styleable.ColorCircleView;
    /**
     * For example, a.hasValue(ColorCircleView_chv_active) tells whether chv_active was set in the
     * TypedArray made with ColorCircleView.
     */
    public static int ColorCircleView_chv_active = R.styleable.ColorCircleView_chv_active;
    public static int ColorCircleView_chv_changed = R.styleable.ColorCircleView_chv_changed;
    public static int ColorCircleView_chv_circleBorderColor = R.styleable.ColorCircleView_chv_circleBorderColor;
    public static int ColorCircleView_chv_circleColor = R.styleable.ColorCircleView_chv_circleColor;
    public static int ColorCircleView_chv_circleDrawable = R.styleable.ColorCircleView_chv_circleDrawable;
    /**
     * KeyPosition mirrors twelve indexes; they are valid only against a TypedArray obtained with
     * this array.
     */
    public static int[] KeyPosition = R.styleable.KeyPosition;
    /**
     * The fields are not final, so they are read at run time rather than inlined into callers, and
     * any code can reassign them.
     */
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
    /**
     * Reads through these two indexes, like any TypedArray read, return the caller's default when
     * the attribute is absent.
     */
    public static int[] MagnifierView = R.styleable.MagnifierView;
    public static int MagnifierView_mv_drawableTint = R.styleable.MagnifierView_mv_drawableTint;
    public static int MagnifierView_mv_magnifierDrawable = R.styleable.MagnifierView_mv_magnifierDrawable;
    /**
     * MaterialAlertDialog, MaterialShape and ShapeAppearance are library styleables;
     * obtainStyledAttributes resolves their values from the XML attributes and any default style
     * or theme passed to it.
     */
    public static int[] MaterialAlertDialog = R.styleable.MaterialAlertDialog;
    public static int MaterialAlertDialog_backgroundInsetBottom = R.styleable.MaterialAlertDialog_backgroundInsetBottom;
    public static int MaterialAlertDialog_backgroundInsetEnd = R.styleable.MaterialAlertDialog_backgroundInsetEnd;
    public static int MaterialAlertDialog_backgroundInsetStart = R.styleable.MaterialAlertDialog_backgroundInsetStart;
    public static int MaterialAlertDialog_backgroundInsetTop = R.styleable.MaterialAlertDialog_backgroundInsetTop;
    public static int MaterialAlertDialog_backgroundTint = R.styleable.MaterialAlertDialog_backgroundTint;
    public static int[] MaterialShape = R.styleable.MaterialShape;
    public static int MaterialShape_shapeAppearance = R.styleable.MaterialShape_shapeAppearance;
    public static int MaterialShape_shapeAppearanceOverlay = R.styleable.MaterialShape_shapeAppearanceOverlay;
    /**
     * OnSwipe has the most index fields here, nineteen.
     */
    public static int[] OnSwipe = R.styleable.OnSwipe;
    public static int OnSwipe_autoCompleteMode = R.styleable.OnSwipe_autoCompleteMode;
    public static int OnSwipe_dragDirection = R.styleable.OnSwipe_dragDirection;
    public static int OnSwipe_dragScale = R.styleable.OnSwipe_dragScale;
    public static int OnSwipe_dragThreshold = R.styleable.OnSwipe_dragThreshold;
    public static int OnSwipe_limitBoundsTo = R.styleable.OnSwipe_limitBoundsTo;
    public static int OnSwipe_maxAcceleration = R.styleable.OnSwipe_maxAcceleration;
    public static int OnSwipe_maxVelocity = R.styleable.OnSwipe_maxVelocity;
    public static int OnSwipe_moveWhenScrollAtTop = R.styleable.OnSwipe_moveWhenScrollAtTop;
    public static int OnSwipe_nestedScrollFlags = R.styleable.OnSwipe_nestedScrollFlags;
    public static int OnSwipe_onTouchUp = R.styleable.OnSwipe_onTouchUp;
    public static int OnSwipe_rotationCenterId = R.styleable.OnSwipe_rotationCenterId;
    public static int OnSwipe_springBoundary = R.styleable.OnSwipe_springBoundary;
    public static int OnSwipe_springDamping = R.styleable.OnSwipe_springDamping;
    public static int OnSwipe_springMass = R.styleable.OnSwipe_springMass;
    public static int OnSwipe_springStiffness = R.styleable.OnSwipe_springStiffness;
    public static int OnSwipe_springStopThreshold = R.styleable.OnSwipe_springStopThreshold;
    /**
     * touchAnchorId and the other id-named attributes hold ids in their values, but these fields
     * are still only positions in the OnSwipe array.
     */
    public static int OnSwipe_touchAnchorId = R.styleable.OnSwipe_touchAnchorId;
    public static int OnSwipe_touchAnchorSide = R.styleable.OnSwipe_touchAnchorSide;
    public static int OnSwipe_touchRegionId = R.styleable.OnSwipe_touchRegionId;
    /**
     * A TypedArray read through PersonaVideoView's five indexes must be recycled once reading is
     * done.
     */
    public static int[] PersonaVideoView = R.styleable.PersonaVideoView;
    public static int PersonaVideoView_auto_play = R.styleable.PersonaVideoView_auto_play;
    public static int PersonaVideoView_auto_repeat = R.styleable.PersonaVideoView_auto_repeat;
    /**
     * The getter chosen with corner_radius's index decides how its value is converted; the index
     * itself is the same for every getter.
     */
    public static int PersonaVideoView_corner_radius = R.styleable.PersonaVideoView_corner_radius;
    public static int PersonaVideoView_mute_mode = R.styleable.PersonaVideoView_mute_mode;
    public static int PersonaVideoView_scale = R.styleable.PersonaVideoView_scale;
    /**
     * ShapeAppearance has an overall corner family and size plus one of each per corner, ten
     * indexes in all.
     */
    public static int[] ShapeAppearance = R.styleable.ShapeAppearance;
    public static int ShapeAppearance_cornerFamily = R.styleable.ShapeAppearance_cornerFamily;
    public static int ShapeAppearance_cornerFamilyBottomLeft = R.styleable.ShapeAppearance_cornerFamilyBottomLeft;
    public static int ShapeAppearance_cornerFamilyBottomRight = R.styleable.ShapeAppearance_cornerFamilyBottomRight;
    public static int ShapeAppearance_cornerFamilyTopLeft = R.styleable.ShapeAppearance_cornerFamilyTopLeft;
    public static int ShapeAppearance_cornerFamilyTopRight = R.styleable.ShapeAppearance_cornerFamilyTopRight;
    public static int ShapeAppearance_cornerSize = R.styleable.ShapeAppearance_cornerSize;
    public static int ShapeAppearance_cornerSizeBottomLeft = R.styleable.ShapeAppearance_cornerSizeBottomLeft;
    public static int ShapeAppearance_cornerSizeBottomRight = R.styleable.ShapeAppearance_cornerSizeBottomRight;
    public static int ShapeAppearance_cornerSizeTopLeft = R.styleable.ShapeAppearance_cornerSizeTopLeft;
    public static int ShapeAppearance_cornerSizeTopRight = R.styleable.ShapeAppearance_cornerSizeTopRight;
    /**
     * This class only maps names to positions; no value read through sr_max or sr_progress is
     * checked or clamped here.
     */
    public static int[] SimpleRatingView = R.styleable.SimpleRatingView;
    public static int SimpleRatingView_sr_emptyDrawable = R.styleable.SimpleRatingView_sr_emptyDrawable;
    public static int SimpleRatingView_sr_fillDrawable = R.styleable.SimpleRatingView_sr_fillDrawable;
    public static int SimpleRatingView_sr_max = R.styleable.SimpleRatingView_sr_max;
    public static int SimpleRatingView_sr_progress = R.styleable.SimpleRatingView_sr_progress;
    /**
     * A new attribute declared for a view gets its R.styleable index from the build, but needs a
     * field here before code can reach it through Styleable.
     */
    public static int[] TopCropImageView = R.styleable.TopCropImageView;
    public static int TopCropImageView_tc_corner_radius = R.styleable.TopCropImageView_tc_corner_radius;
}
