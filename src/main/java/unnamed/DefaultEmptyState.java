/*
 * A single shared EmptyState instance that adds no members.
 */
package unnamed;

public final class DefaultEmptyState extends EmptyState {

    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();
}
