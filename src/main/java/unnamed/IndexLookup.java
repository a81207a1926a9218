/*
 * A single-method contract for finding an object's index.
 */
package unnamed;

public interface IndexLookup {
    public int indexOf(Object o);
}
