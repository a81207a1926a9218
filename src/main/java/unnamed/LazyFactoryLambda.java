package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers of the screens; kind picks the value: 5 and 13 the session analytics
 * (DalnoVelDialogFragment's presenter, GalleryPickerFragment's analytics), 12 the gallery picker's
 * empty end action of a slide, 14 the coroutine dispatchers and 15 the device media store
 * (GalleryViewModel). Kinds 4 (FeedFragment2's view-model factory for ScopeHolder, whose photo DAO
 * stands nowhere), 10 and 11 (lazies nothing reads) are not written yet; kinds 0-3 and 6-9 are built
 * nowhere in the tree, not even by a library copy.
 */
public final class LazyFactoryLambda implements Function0 {
    public final int kind;

    public LazyFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
            case 13:
                return AppGraph.sessionAnalytics();
            case 12:
                return Unit.INSTANCE;
            case 14:
                return BitmapUtils.getNetworkClient();
            case 15:
                return new MediaManager(AppContextProvider.get());
            default:
                throw new IllegalStateException("LazyFactoryLambda kind " + this.kind + " is not written");
        }
    }
}
