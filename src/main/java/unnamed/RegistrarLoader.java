/*
 * Defers creating a Firebase component until get is called, choosing the work by kind: kind 0
 * treats input as a class name and instantiates that ComponentRegistrar reflectively, and any
 * other kind wraps input, a Dependency, in a Wrapper. Each get produces a new object; nothing is
 * cached.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class RegistrarLoader implements Provider {
    public final int kind;
    public final Object input;

    public RegistrarLoader(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object input = this.input;
        switch (kind) {
            case 0:
                {
                    String className = (String) input;
                    ComponentRegistrar registrar = null;
                    try {
                        Class<ComponentRegistrar> registrarType = ComponentRegistrar.class;
                        // Loads and initializes the named class with the caller's class loader;
                        // the type check runs before construction, so no constructor of an
                        // unrelated class is called.
                        Class loaded = Class.forName(className);
                        if (!registrarType.isAssignableFrom(loaded)) {
                            throw new RegistrarLoadException("Class " + className
                                    + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                        }
                        // Calls the declared no-argument constructor; a constructor that throws
                        // surfaces as InvocationTargetException and is wrapped below.
                        registrar = (ComponentRegistrar) loaded.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException e) {
                        // A missing class yields no registrar
                    } catch (IllegalAccessException e) {
                        // Every reflective failure except a missing class becomes a
                        // RegistrarLoadException with the original as its cause, so callers see a
                        // single exception type.
                        throw new RegistrarLoadException(TextFormat.concat3("Could not instantiate ", className, "."), e);
                    } catch (InstantiationException e) {
                        throw new RegistrarLoadException(TextFormat.concat3("Could not instantiate ", className, "."), e);
                    } catch (NoSuchMethodException e) {
                        throw new RegistrarLoadException(Strings2.concat("Could not instantiate ", className), e);
                    } catch (InvocationTargetException e) {
                        throw new RegistrarLoadException(Strings2.concat("Could not instantiate ", className), e);
                    }
                    return registrar;
                }
            default:
                {
                    Dependency dependency = (Dependency) input;
                    return new Wrapper(dependency);
                }
        }
    }
}
