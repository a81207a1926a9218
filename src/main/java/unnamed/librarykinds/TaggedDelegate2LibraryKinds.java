package unnamed.librarykinds;

import android.content.Context;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedDelegate2 (library-kinds rule (a)): the Context constructor (kind 12) is the Dagger
 * component of a Play Core library (com.google.android.play, same wiring as integrity 1.4.0's component: a context
 * instance, a shared executor singleton (Constants4.pool, R8 upa), double-checked providers of a client factory and an
 * asset-pack/service registry). No project file calls it, and no TaggedDelegate2 method reads kind 12. Left out of the build.
 */
public final class TaggedDelegate2LibraryKinds {
    public final int kind;
    public Object target;

    public TaggedDelegate2LibraryKinds(Context context) {
        this.kind = 12;
        // The same detector feeds both the flag provider and the operator registry.
        FaceDetector2 faceDetector2 = new FaceDetector2(context, (byte) 0);
        ScopedProvider3 of = ScopedProvider3.of(Constants4.pool);
        FlagProvider flagProvider = new FlagProvider(faceDetector2, DefaultFlags.instance);
        ScopedProvider3 of2 = ScopedProvider3.of(new OperatorRegistry(faceDetector2, of, flagProvider));
        ScopedProvider3 of3 = ScopedProvider3.of(new ContextFactory(20, of2));
        this.target = ScopedProvider3.of(new ComponentFactory(4, of2, of3));
    }
}
