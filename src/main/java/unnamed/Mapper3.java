/*
 * Single-method function that maps one object to another object.
 */
package unnamed;

public interface Mapper3 {
    Object apply(Object obj);
}
