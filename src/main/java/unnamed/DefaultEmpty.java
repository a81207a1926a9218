/*
 * Creates its single shared instance, EMPTY, once when the class loads.
 */
package unnamed;

public final class DefaultEmpty extends EmptyBase {
    public static final DefaultEmpty EMPTY;

    static {
        DefaultEmpty empty = new DefaultEmpty();
        EMPTY = empty;
    }
}
