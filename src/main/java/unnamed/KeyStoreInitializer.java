package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The viral screen's lazy dependencies and its two tap-absorbing overlay clicks, one kind each.
 * Written from its callers: ViralFragment's lazies (0 router, 1 JSON registry, 2 settings,
 * 3 feature analytics) and the loading overlays of ViralFragment (4) and ViralItemHeaderContent (5).
 */
public final class KeyStoreInitializer implements Function0 {
    public final int kind;

    public KeyStoreInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppGraph.get().router;
            case 1:
                return ModeDispatcher2.getLazyInstance().jsonParser.moshi;
            case 2:
                return AppGraph.preferences();
            case 3:
                // ViralFragment casts it to Analytics4 (viral_opened_feature / viral_closed_feature).
                return AppGraph.featureAnalytics();
            default:
                // The overlays only take taps while loading, so they do not reach the content below.
                return Unit.INSTANCE;
        }
    }
}
