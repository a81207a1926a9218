/*
 * Pairs a Class with an ImageFormatSelector; both fields are fixed at construction.
 */
package unnamed;

public final class ClassBinding {

    public final ImageFormatSelector binding;
    public final Class type;

    public ClassBinding(Class<?> clazz, ImageFormatSelector binding) {
        this.type    = clazz;
        this.binding = binding;
    }
}
