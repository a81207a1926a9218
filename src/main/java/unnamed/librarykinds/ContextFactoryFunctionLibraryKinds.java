package unnamed.librarykinds;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import java.io.File;

import unnamed.librarykinds.TaggedDispatcherLibraryKinds;

/**
 * Kinds of unnamed.ContextFactoryFunction that are lambdas of a library, moved here verbatim. Kind 4 is
 * navigation-compose's rememberNavController initialiser (NavHostControllerKt$rememberNavController$1, which
 * calls the private createNavController(context)). No project file constructs it. Kinds 1 and 2 are
 * Firebase Sessions' data-store file producers (sessionConfigsDataStore / sessionDataStore under
 * "firebaseSessions"), which the pom serves; kind 1 is built only by TaggedDispatcher2LibraryKinds (the
 * Firebase Sessions datastore factory), kind 2 by no file. Left out of the build.
 */
public final class ContextFactoryFunctionLibraryKinds {

    public static Object invoke(int i, Context context) {
        switch (i) {
                case 1: {
                    // The parent directory is created before the file is returned, so a store can
                    // write to it.
                    File file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                    TaggedDispatcherLibraryKinds.ensureParentDirectory(file);
                    return file;
                }
                case 2: {
                    File file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                    TaggedDispatcherLibraryKinds.ensureParentDirectory(file);
                    return file;
                }
                case 4:
                    return ControllerFactory.create(context);
            default:
                throw new IllegalStateException("library kind " + i);
        }
    }
}
