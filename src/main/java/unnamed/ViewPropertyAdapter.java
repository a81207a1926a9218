/*
 * Concrete ViewProperty subclass that adds no members, so it behaves exactly like its parent.
 */
package unnamed;

public final class ViewPropertyAdapter extends ViewProperty {
}
