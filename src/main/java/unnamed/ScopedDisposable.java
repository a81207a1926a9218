/*
 * Marker interface joining ScopeElement and ResultMapper5, with no members of its own.
 */
package unnamed;

public interface ScopedDisposable extends ScopeElement, ResultMapper5 {
}
