/*
 * Marker interface that adds no members to ExecutorFuture.
 */
package unnamed;

public interface ActionListener extends ExecutorFuture {}
