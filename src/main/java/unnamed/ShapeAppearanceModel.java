/*
 * Holds four corner treatments, four corner sizes and four edge treatments, and builds them from
 * Android theme attributes. createFromAttributes resolves the shapeAppearance style and its
 * overlay into a themed context. buildFromTypedArray turns that theme's attributes into a builder,
 * and readCornerSize converts each size attribute into an absolute pixel size or a relative size.
 * The with-methods copy this model into a builder through toBuilder, change sizes there and build
 * a new model; the rotation, split and self methods hand back this instance unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/** A shape model defining the ShapeAppearance of a particular shape. */
public final class ShapeAppearanceModel implements ShapeProvider {

  /**
   * A relative size of 0.5, the same value readCornerSize returns for a fraction attribute of 50%,
   * since both fraction bases there are 1.
   */
  public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);

  /**
   * Corner treatments; isRoundRect needs all four to be NoOpContract instances.
   */
  public ContractBase topLeftCorner;
  public ContractBase topRightCorner;
  public ContractBase bottomRightCorner;
  public ContractBase bottomLeftCorner;

  public RectMetric topLeftCornerSize;
  public RectMetric topRightCornerSize;
  public RectMetric bottomRightCornerSize;
  public RectMetric bottomLeftCornerSize;

  /**
   * Edge treatments; isRoundRect accepts only the exact ModeDispatcher class, not subclasses.
   */
  public ModeDispatcher topEdge;
  public ModeDispatcher rightEdge;
  public ModeDispatcher bottomEdge;
  public ModeDispatcher leftEdge;

  /**
   * Fills every field, so a model built here has no-op corners, zero absolute sizes and
   * ModeDispatcher(0) edges rather than nulls.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = new NoOpContract();
    topRightCorner = new NoOpContract();
    bottomRightCorner = new NoOpContract();
    bottomLeftCorner = new NoOpContract();

    topLeftCornerSize = new AbsoluteCornerSize(0);
    topRightCornerSize = new AbsoluteCornerSize(0);
    bottomRightCornerSize = new AbsoluteCornerSize(0);
    bottomLeftCornerSize = new AbsoluteCornerSize(0);

    topEdge = new ModeDispatcher(0);
    rightEdge = new ModeDispatcher(0);
    bottomEdge = new ModeDispatcher(0);
    leftEdge = new ModeDispatcher(0);
  }

  /** Creates an instance that leaves all corners, corner sizes and edges unset. */
  public ShapeAppearanceModel(int ignored) {}

  /**
   * Returns a ShapeAppearanceBuilder configured with the ShapeAppearance-defining attributes from
   * context's theme, where shapeAppearanceOverlay overrides shapeAppearance and corner sizes that
   * are not specified anywhere fall back to an absolute size of zero.
   */
  public static ShapeAppearanceBuilder createFromAttributes(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    RectMetric defaultCornerSize = new AbsoluteCornerSize(0);
    TypedArray materialShapeTypedArray =
        context.obtainStyledAttributes(
            attrs, ShapeStyleables.MaterialShape, defStyleAttr, defStyleRes);
    // Both ids default to 0 when the attribute is absent. The array is recycled as soon as they
    // are read, because nothing else is taken from it.
    int shapeAppearanceValue =
        materialShapeTypedArray.getResourceId(ShapeStyleables.MaterialShape_shapeAppearance, 0);
    int shapeAppearanceOverlayValue =
        materialShapeTypedArray.getResourceId(
            ShapeStyleables.MaterialShape_shapeAppearanceOverlay, 0);
    materialShapeTypedArray.recycle();

    Context shapeContext = new ContextThemeWrapper(context, shapeAppearanceValue);

    // Make the themed context wrap shapeAppearanceOverlay if it is set.
    if (shapeAppearanceOverlayValue != 0) {
      // Passing true makes each attribute in the overlay replace the one from shapeAppearance
      // instead of only filling gaps.
      shapeContext.getTheme().applyStyle(shapeAppearanceOverlayValue, true);
    }
    // No AttributeSet is passed, so values come only from the themed context's theme;
    // buildFromTypedArray recycles this array.
    TypedArray shapeAppearanceTypedArray =
        shapeContext.obtainStyledAttributes(ShapeStyleables.ShapeAppearance);
    return buildFromTypedArray(shapeAppearanceTypedArray, defaultCornerSize);
  }

  /**
   * Creates a ShapeAppearanceBuilder from a TypedArray of ShapeStyleables.ShapeAppearance, where
   * per-corner values override the shared corner family and corner size. The array is recycled.
   */
  public static ShapeAppearanceBuilder buildFromTypedArray(
      TypedArray a, RectMetric defaultCornerSize) {
    try {
      // The shared family defaults to 0, and each corner's family defaults to the shared one. For
      // example, cornerFamily 1 with only cornerFamilyTopLeft 0 gives 0 at the top left and 1 at
      // the other three corners.
      int cornerFamily = a.getInt(ShapeStyleables.ShapeAppearance_cornerFamily, 0);
      int cornerFamilyTopLeft =
          a.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
      int cornerFamilyTopRight =
          a.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
      int cornerFamilyBottomRight =
          a.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
      int cornerFamilyBottomLeft =
          a.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
      // Sizes cascade the same way: first the defaultCornerSize argument, then cornerSize, then
      // the per-corner attribute.
      RectMetric cornerSize =
          readCornerSize(a, ShapeStyleables.ShapeAppearance_cornerSize, defaultCornerSize);
      RectMetric cornerSizeTopLeft =
          readCornerSize(a, ShapeStyleables.ShapeAppearance_cornerSizeTopLeft, cornerSize);
      RectMetric cornerSizeTopRight =
          readCornerSize(a, ShapeStyleables.ShapeAppearance_cornerSizeTopRight, cornerSize);
      RectMetric cornerSizeBottomRight =
          readCornerSize(a, ShapeStyleables.ShapeAppearance_cornerSizeBottomRight, cornerSize);
      RectMetric cornerSizeBottomLeft =
          readCornerSize(a, ShapeStyleables.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
      // Only corners and sizes are set here; edges are left as the builder creates them.
      ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
      builder.topLeftCorner = ElevationUtils.createContract(cornerFamilyTopLeft);
      builder.topLeftCornerSize = cornerSizeTopLeft;
      builder.topRightCorner = ElevationUtils.createContract(cornerFamilyTopRight);
      builder.topRightCornerSize = cornerSizeTopRight;
      builder.bottomRightCorner = ElevationUtils.createContract(cornerFamilyBottomRight);
      builder.bottomRightCornerSize = cornerSizeBottomRight;
      builder.bottomLeftCorner = ElevationUtils.createContract(cornerFamilyBottomLeft);
      builder.bottomLeftCornerSize = cornerSizeBottomLeft;
      return builder;
    } finally {
      // Runs even when reading throws, so the caller must not touch the array afterwards.
      a.recycle();
    }
  }

  public static RectMetric readCornerSize(
      TypedArray a, int index, RectMetric defaultCornerSize) {
    // A null value means the attribute is absent, which keeps the default.
    TypedValue value = a.peekValue(index);
    if (value == null) {
      return defaultCornerSize;
    } else if (value.type == TypedValue.TYPE_DIMENSION) {
      // Dimensions are converted to whole pixels with the display metrics; for example, 4dp at
      // density 2.0 gives AbsoluteCornerSize(8).
      return new AbsoluteCornerSize(
          TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      // Both bases are 1, so 25% and 25%p alike become RelativeCornerSize(0.25).
      return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
    } else {
      // Any other type, such as a plain integer or a color, falls back to the default size.
      return defaultCornerSize;
    }
  }

  @Override
  public ShapeAppearanceModel withCornerSize(float cornerSize) {
    ShapeAppearanceBuilder builder = toBuilder();
    builder.setAllCornerSizes(cornerSize);
    return builder.build();
  }

  @Override
  public ShapeAppearanceModel withUniformCornerSize(RelativeCornerSize cornerSize) {
    ShapeAppearanceBuilder builder = toBuilder();
    builder.topLeftCornerSize = cornerSize;
    builder.topRightCornerSize = cornerSize;
    builder.bottomRightCornerSize = cornerSize;
    builder.bottomLeftCornerSize = cornerSize;
    return builder.build();
  }

  @Override
  public ShapeAppearanceModel[] splitCorners() {
    return new ShapeAppearanceModel[] {this};
  }

  @Override
  public ShapeAppearanceModel getSelf() {
    return this;
  }

  /**
   * The rotation values are ignored and no copy is made.
   */
  @Override
  public ShapeAppearanceModel withRotation(int[] values) {
    return this;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  /** Returns whether the ShapeAppearance is equivalent to that defined by a RoundRect */
  public boolean isRoundRect(RectF bounds) {
    // getClass().equals rejects subclasses, so any edge subclass makes the model fail this check.
    boolean hasEqualEdges =
        leftEdge.getClass().equals(ModeDispatcher.class)
            && rightEdge.getClass().equals(ModeDispatcher.class)
            && topEdge.getClass().equals(ModeDispatcher.class)
            && bottomEdge.getClass().equals(ModeDispatcher.class);
    float topLeftSize = topLeftCornerSize.measure(bounds);
    // Sizes are compared with exact float equality after each is measured against the same bounds.
    boolean hasEqualCorners =
        topRightCornerSize.measure(bounds) == topLeftSize
            && bottomLeftCornerSize.measure(bounds) == topLeftSize
            && bottomRightCornerSize.measure(bounds) == topLeftSize;
    // instanceof accepts subclasses of NoOpContract, unlike the edge check above.
    boolean hasNoOpCorners =
        topRightCorner instanceof NoOpContract
            && topLeftCorner instanceof NoOpContract
            && bottomRightCorner instanceof NoOpContract
            && bottomLeftCorner instanceof NoOpContract;
    return hasEqualEdges && hasEqualCorners && hasNoOpCorners;
  }

  public ShapeAppearanceBuilder toBuilder() {
    // Copies references, not the objects, so the builder and this model share the same corner,
    // size and edge instances.
    ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(false);
    shapeAppearanceBuilder.topLeftCorner = topLeftCorner;
    shapeAppearanceBuilder.topRightCorner = topRightCorner;
    shapeAppearanceBuilder.bottomRightCorner = bottomRightCorner;
    shapeAppearanceBuilder.bottomLeftCorner = bottomLeftCorner;
    shapeAppearanceBuilder.topLeftCornerSize = topLeftCornerSize;
    shapeAppearanceBuilder.topRightCornerSize = topRightCornerSize;
    shapeAppearanceBuilder.bottomRightCornerSize = bottomRightCornerSize;
    shapeAppearanceBuilder.bottomLeftCornerSize = bottomLeftCornerSize;
    shapeAppearanceBuilder.topEdge = topEdge;
    shapeAppearanceBuilder.rightEdge = rightEdge;
    shapeAppearanceBuilder.bottomEdge = bottomEdge;
    shapeAppearanceBuilder.leftEdge = leftEdge;
    return shapeAppearanceBuilder;
  }

  @Override
  public String toString() {
    // Prints only the four sizes, clockwise from the top left, so models that differ only in
    // corner or edge treatment print alike.
    return "["
        + topLeftCornerSize
        + ", "
        + topRightCornerSize
        + ", "
        + bottomRightCornerSize
        + ", "
        + bottomLeftCornerSize
        + "]";
  }
}
