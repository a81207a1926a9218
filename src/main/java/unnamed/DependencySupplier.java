package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers of GalleryPreviewViewModel's dependencies; kind picks the value: 17 the
 * coroutine dispatchers, 18 and 22 the application context (22 deletes through its content
 * resolver), 19 the device media store the preview list is read from (IndexedMediaTask). Kinds 20
 * (the face finder MediaAnalysisLambda reads, not built) and 21 (a scope nothing reads) are not
 * written yet.
 */
public final class DependencySupplier implements Function0 {
    public final int kind;

    public DependencySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return AppGraph.dispatchers();
            case 18:
            case 22:
                return AppContextProvider.get();
            case 19:
                return new MediaManager(AppContextProvider.get());
            default:
                throw new IllegalStateException("DependencySupplier kind " + this.kind + " is not written");
        }
    }
}
