/*
 * Abstract LibraryInitializer subclass that adds only the constant NONE, equal to zero.
 */
package unnamed;

public abstract class DefaultBase extends LibraryInitializer {

    public static final int NONE = 0;

}
