package unnamed.librarykinds;

/**
 * Moved verbatim from unnamed.DispatchFunction.invoke: kinds 1, 3-6 (throw o70.d), 17 (tb8.b) and its old default
 * (aqb/bx7/o19/cdc) are lambdas of minified library classes that no project file constructs (the project builds
 * DispatchFunction 2, 23, 27 and 28 only). Left out: a library copy.
 * Kind 2 is Compose foundation's LocalOverscrollFactory default lambda (PreviewSettings = AndroidEdgeEffectOverscrollFactory,
 * ts7/SharedStore.store = LocalOverscrollConfiguration); only PreviewConfigLocal, itself a copy of foundation's
 * LocalOverscrollFactory/rememberOverscrollEffect, constructs it.
 */
final class DispatchFunctionLibraryKinds {
    public final int variant;

    DispatchFunctionLibraryKinds(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object obj) {
            switch (this.variant) {
                case 2: {
                    androidx.compose.runtime.CompositionLocalAccessorScope node = (androidx.compose.runtime.CompositionLocalAccessorScope) obj;
                    int i = wh.a;
                    androidx.compose.runtime.CompositionLocal contextLocal = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
                    node.getClass();
                    Context context = (Context) node.getCurrentValue(contextLocal);
                    androidx.compose.ui.unit.Density density = node.getCurrentValue(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    ts7 store = (ts7) emd.b(node, SharedStore.store);
                    // PreviewSettings is built only when a store is found; otherwise the result is
                    // null.
                    return store != null ? new PreviewSettings(context, density, store.a, store.b) : null;
                }
                case 1:
                    // Cases 1 and 3 to 6 never return normally.
                    throw o70.d(obj);
                case 3:
                    throw o70.d(obj);
                case 4:
                    throw o70.d(obj);
                case 5:
                    throw o70.d(obj);
                case 6:
                    throw o70.d(obj);
                case 17: {
                    Void ignored = (Void) obj;
                    return tb8.b;
                }
                default: {
                    // Every other variant lands here, negatives included.
                    aqb result = (aqb) obj;
                    result.getClass();
                    bx7 f = o19.f;
                    return cdc.a(result.a);
                }
            }
    }
}
