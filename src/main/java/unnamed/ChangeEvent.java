package unnamed;

/**
 * What ChangeListener.onChanged receives. Nothing in the tree builds one or reads a member of it,
 * so it has none.
 */
public final class ChangeEvent {
}
