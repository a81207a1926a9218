package unnamed;

/**
 * How BitmapLoader2.loadBitmap sizes a load: EmptyByteSource (as decoded), ResizeSpec (at least
 * width x height) or DimensionPair (exactly width x height, drawable URIs included).
 */
public abstract class TransformSpec {
}
