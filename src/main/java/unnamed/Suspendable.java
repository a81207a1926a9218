/*
 * Marker interface that adds no members to ResultMapper5.
 */
package unnamed;

public interface Suspendable extends ResultMapper5 {
}
