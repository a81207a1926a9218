package unnamed.librarykinds;

import android.content.Context;

/**
 * Kinds of unnamed.ContextFactoryFunction that are lambdas of a library, moved here verbatim. Kind 4 is
 * navigation-compose's rememberNavController initialiser (NavHostControllerKt$rememberNavController$1, which
 * calls the private createNavController(context)). No project file constructs it. Left out of the build.
 */
public final class ContextFactoryFunctionLibraryKinds {

    public static Object invoke(int i, Context context) {
        switch (i) {
                case 4:
                    return ControllerFactory.create(context);
            default:
                throw new IllegalStateException("library kind " + i);
        }
    }
}
