package unnamed.librarykinds;

import unnamed.*;

/**
 * The piece of unnamed.FilterComponents that is library code, moved here verbatim (see README: library kinds):
 * getFrameScheduler returns FrameScheduler, a copy of media3-effect's DefaultVideoCompositor. media3-effect is not
 * served (1.4.1 not in the registry), no project file calls this getter, and the app graph builds no FrameScheduler.
 * Left out of the build.
 */
public interface FilterComponentsLibraryKinds {
    FrameScheduler getFrameScheduler();
}
