/*
 * Exposes one shared NoOpImpl instance as the constant DEFAULT.
 */
package unnamed;

public interface Constants3 {


    public static final NoOpImpl DEFAULT = new NoOpImpl();
}
