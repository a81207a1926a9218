package unnamed;

/**
 * Adds no members of its own; it only extends kotlin.Function.
 */
public interface ImageFilter extends kotlin.Function {}
