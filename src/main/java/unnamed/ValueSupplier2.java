/*
 * Single-method interface that returns one value and takes no arguments.
 */
package unnamed;

public interface ValueSupplier2 {
    Object get();
}
