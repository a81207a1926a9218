package unnamed;

/**
 * Adds no members of its own; it only extends BaseMarker.
 */
public interface ImageFilter extends BaseMarker {}
