/*
 * Single-method callback that maps one untyped value to another untyped result.
 */
package unnamed;

public interface Mapper2 {
    Object apply(Object obj);
}
