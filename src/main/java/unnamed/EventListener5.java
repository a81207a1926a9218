/*
 * Adds no members to SourceFactory2; implementing it means implementing exactly SourceFactory2.
 */
package unnamed;

public interface EventListener5 extends SourceFactory2 {
}
