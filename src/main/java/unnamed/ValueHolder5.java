/*
 * A mutable holder for an arbitrary value and one HolderListener, with no synchronization.
 */
package unnamed;

public final class ValueHolder5 {
    public Object value;
    public HolderListener listener;
}
