package unnamed;

/**
 * RatioFrameLayout's styleable array and attribute index, as R.styleable gives them (declared in
 * res/values/attrs.xml).
 */
public abstract class RatioStyleables {
    public static int[] RatioFrameLayout = R.styleable.RatioFrameLayout;
    public static int RatioFrameLayout_heightRatio = R.styleable.RatioFrameLayout_heightRatio;
}
