/*
 * Returns the KClass that kotlin.jvm.internal.Reflection gives for a Java Class, under eight
 * static names that each make that same one call and keep no state; the private constructor leaves
 * the class usable only through its static methods.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class (KClass) of a Java class, as the compiled code's X::class. */
public final class LogFactory {
    private LogFactory() {
    }

    /**
     * Each name calls Reflection itself rather than another method here, so editing one leaves the
     * other seven as they are.
     */
    public static KClass getOrCreateKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass forClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass getKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass getKClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass classKey(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
