/*
 * Creates an object from a DependencyResolver; the type of the result is left to implementations.
 */
package unnamed;

public interface ViewHolderFactory {
    Object create(DependencyResolver factory);
}
