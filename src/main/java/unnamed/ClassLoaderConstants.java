/*
 * Exposes a zero DEFAULT_VALUE; class initialization also fetches its class loader.
 */
package unnamed;

public abstract class ClassLoaderConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassLoaderConstants.class.getClassLoader();
    }
}
