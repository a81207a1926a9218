/*
 * Final subclass of BaseStore that adds no members of its own.
 */
package unnamed;

public final class FallbackStore extends BaseStore {}
