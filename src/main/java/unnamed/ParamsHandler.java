package unnamed;

/**
 * Decides whether two values count as the same.
 */
public interface ParamsHandler {
    boolean isSameReference(Object value, Object other);
}
