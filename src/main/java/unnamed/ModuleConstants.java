/*
 * Holds a zero flag constant; class loading also fetches its class loader.
 */
package unnamed;

public abstract class ModuleConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Class clazz = ModuleConstants.class;
        clazz.getClassLoader();
    }
}
