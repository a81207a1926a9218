/*
 * Creates an object through reflection. Mode 0 calls a no-argument constructor; any other mode
 * calls a static method with the stored class and Object.class as its two arguments. Checked
 * reflection errors are rethrown undeclared.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ExecutableCall extends XmlTagParser {

    public final Executable executable;

    public final Class type;

    public final int mode;

    public ExecutableCall(Executable executable, Class clazz, int mode) {
        this.mode = mode;
        this.executable = executable;
        this.type = clazz;
    }

    @Override
    public final Object create() {
        try {
            int i = this.mode;
            Executable executable = this.executable;
            switch (i) {
                case 0:
                    // A null varargs array means no arguments, so the constructor must take none.
                    return ((Constructor) executable).newInstance(null);
                default:
                    Method method = (Method) executable;
                    // The null receiver requires a static method accepting (Class, Class).
                    return method.invoke(null, this.type, Object.class);
            }
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException and similar checked failures escape unwrapped from this
            // level, without a declared throws.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        // Both modes report only the stored class's name.
        int i = this.mode;
        Class type = this.type;
        switch (i) {
            case 0:
                String name = type.getName();
                return name;
            default:
                String name2 = type.getName();
                return name2;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
