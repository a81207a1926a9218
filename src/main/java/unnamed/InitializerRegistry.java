/*
 * Creates a BackHandler for a requested class by finding the first initializer whose Kotlin class
 * equals it and invoking that initializer's factory with the creation extras.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class InitializerRegistry implements BackHandlerFactoryInterface {
    public final ClassInitializer[] initializers;

    public InitializerRegistry(ClassInitializer... initializerArr) {
        this.initializers = initializerArr;
    }

    @Override
    public final BackHandler create(Class cls, CreationExtras s) {
        ClassInitializer matched;
        Function1 function1;
        KClass kClassA = LogFactory.getKotlinClass(cls);
        ClassInitializer[] initializerArr = this.initializers;
        // Matching walks a copy of the array in the constructor's argument order, so the first
        // match wins.
        ClassInitializer[] initializerArr2 = Arrays.copyOf(initializerArr, initializerArr.length);
        int length = initializerArr2.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                matched = null;
                break;
            }
            matched = initializerArr2[i];
            if (matched.type.equals(kClassA)) {
                break;
            }
            i++;
        }
        BackHandler backHandler = (matched == null || (function1 = matched.factory) == null) ? null : (BackHandler) function1.invoke(s);
        if (backHandler != null) {
            return backHandler;
        }
        // Reached when no initializer matches, its factory is null, or the factory returns null;
        // the message names the requested class.
        MultiAdapter.throwIllegalArgument(Strings2.concat("No initializer set for given class ", kClassA.getQualifiedName()));
        return null;
    }
}
