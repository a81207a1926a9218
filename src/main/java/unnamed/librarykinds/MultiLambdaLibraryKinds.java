/*
 * Stores a kind code with a target, an int and a payload, and invoke routes each two-argument call
 * by kind: the first argument is cast to a Composer, the second to an Integer, and the target is
 * asked to compose with the stored extra and payload. Kinds 2, 3, 4 and 8 always pass flags built
 * with updateChangedFlags, while kind 5 reads its own dirty bits and may skip its group instead;
 * any other kind throws.
 */
package unnamed.librarykinds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MultiLambda: kind 2 is Compose runtime's ComposableLambdaImpl restart
 * lambda, kinds 3 and 4 CompositionLocalProvider's restart lambdas (minified zv5 = ProvidedValue),
 * kinds 5 and 8 the item restart lambdas of Compose foundation's lazy layout item providers (kind 8
 * with its constructor, built only by LazyListItemsAdapter, a copy of LazyListItemProviderImpl).
 * The project builds MultiLambda 0 only. Left out: a library copy.
 */
final class MultiLambdaLibraryKinds {

    public final int kind;
    public final Object target;
    public final int extra;
    public final Object payload;

    /**
     * The fourth argument is not stored, so two instances differing only in it behave the same.
     */
    MultiLambdaLibraryKinds(Object target, int extra, Object payload, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 2: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) target;
                // Unboxing the second argument makes a non-Integer fail with ClassCastException
                // even where its value is unused.
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Bit 1 is set after updateChangedFlags here, whereas kinds 3 and 4 set it on
                // extra before the call.
                content.invoke(payload, composer, RecomposeScopeImplKt.updateChangedFlags(extra) | 1);
                return Unit.INSTANCE;
            }
            case 3: {
                zv5 configuration = (zv5) target;
                ComposableLambdaImpl descriptor = (ComposableLambdaImpl) payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int flags = 1 | extra;
                Indices.bind(configuration, descriptor, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 4: {
                zv5[] configs = (zv5[]) target;
                ComposableLambdaImpl descriptor = (ComposableLambdaImpl) payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int flags = 1 | extra;
                Indices.bindAll(configs, descriptor, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider result = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) target;
                Composer composer = (Composer) arg0;
                int dirty = ((Integer) arg1).intValue();
                // With dirty 2 the first argument is false and the force bit is 0, the case in
                // which the composer may skip; dirty 3 gives true and the item runs.
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    // Passes 0 as flags, unlike kind 8, which passes updateChangedFlags(1).
                    result.Item(extra, payload, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider adapter = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                adapter.Item(extra, payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 2, 3, 4, 5 or 8 fails here, naming the kind in the message.
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
