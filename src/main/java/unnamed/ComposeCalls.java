package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a served composable by its JVM name. Composables taking value classes (Color, Dp...) have
 * mangled names such as "Surface-T9BRK9s" that Java cannot spell; the callers pass every argument
 * the compiled form takes (composer, changed and default masks included).
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    public static void call(Class<?> owner, String jvmName, Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(jvmName) && accepts(method.getParameterTypes(), args)) {
                try {
                    method.invoke(null, args);
                    return;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + jvmName);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg == null ? type.isPrimitive() : !(type.isPrimitive() ? boxed(type) == arg.getClass() : type.isInstance(arg))) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        return type;
    }
}
