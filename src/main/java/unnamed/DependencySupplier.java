package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers of GalleryPreviewViewModel's dependencies; kind picks the value: 17 the
 * coroutine dispatchers, 18 and 22 the application context (22 deletes through its content
 * resolver), 19 the device media store the preview list is read from (IndexedMediaTask), 20 the
 * face finder MediaAnalysisLambda reads (the one the editor graph shares), 21 the screens' router
 * (GalleryPreviewClickHandler opens the video editor through it).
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
            case 20:
                return ModeDispatcher2.getLazyInstance().shapeRenderer;
            case 21:
                return AppGraph.get().router;
            default:
                throw new IllegalStateException("DependencySupplier kind " + this.kind + " is not written");
        }
    }
}
