/*
 * Loading this class only fetches its class loader; initialized stays 0.
 */
package unnamed;

public abstract class ClassLoaderHolder
{
    public final static int initialized = 0;

    static {
        ClassLoaderHolder.class.getClassLoader();
    }
}
