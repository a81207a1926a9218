package unnamed.librarykinds;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedWrapper (library-kinds rule): the Context constructor (kind 20) is ML Kit code, a
 * component-registrar lambda that builds, behind a lazy kind-17 holder, an ML Kit logger from ML Kit's own
 * SharedPrefManager (com.google.mlkit.common.sdkinternal), a clock and a per-context helper. No project file calls
 * new TaggedWrapper(Context), and no TaggedWrapper method reads kind 20. Left out of the build.
 */
public final class TaggedWrapperLibraryKinds {
    public final int kind;
    public final Object target;

    /**
     * Kind 20. The target is itself a kind-17 wrapper around a new ModelRepository.
     */
    public TaggedWrapperLibraryKinds(Context context) {
        this.kind = 20;
        DefaultTimeSource timeSource = new DefaultTimeSource();
        this.target = new TaggedValue(17, new ModelRepository(context, new SharedPrefManager(context), new ExecutorFactory(context, timeSource, 0)));
    }
}
