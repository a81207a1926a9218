package unnamed;

/** One side of a requested image size (Size2): a pixel count or undefined. */
public interface SizeDimension {
}
