package unnamed;

/**
 * A service PaintToolController is built with. No file calls a member through it, so it declares none.
 */
public interface DistinctIdManager {
}
