package unnamed;

import kotlin.Lazy;
import com.norrebex.persona.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 implements Function0 {

    public final int kind;

    public ProviderFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BitmapUtils.bitmapPool();
            case 1:
                return (BitmapCache) CoreDependencies.bitmapCache.getValue();
            case 2:
                return (BitmapLoader2) BitmapUtils.billingService.getValue();
            case 3:
                return BitmapUtils.bitmapProvider();
            case 4:
                return (SessionStore) CoreDependencies.sessionStore.getValue();
            case 5:
                return (Analytics) CoreDependencies.analytics.getValue();
            case 6:
                App app = App.instance;
                return AppServices.get();
            case 7:
                Lazy lazyValue = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.store();
            case 8:
                Lazy lazyValue2 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().gateway();
            case 9:
                Lazy lazyValue3 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.registry();
            case 10:
                Lazy lazyValue4 = AnalyticsEvents.lazyEvents;
                return (FilterState2) ModeDispatcher2.component().filterState.getValue();
            case 11:
                Lazy lazyValue5 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.executor();
            case 12:
                Lazy lazyValue6 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().controller();
            case 13:
                return new ParameterStore();
            case 14:
                return new JsonParser2();
            case 15:
                Lazy lazyValue7 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.cache();
            case 16:
                Lazy lazyValue8 = AnalyticsEvents.lazyEvents;
                return (SessionConfig) ModeDispatcher2.component().sessionConfig.getValue();
            case 17:
                Lazy lazyValue9 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().repository();
            case 18:
                Lazy lazyValue10 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().interactor();
            case 19:
                Lazy lazyValue11 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().navigator();
            case 20:
                Lazy lazyValue12 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().scheduler();
            case 21:
                Lazy lazyValue13 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.client();
            case 22:
                return Unit.INSTANCE;
            case 23:
                Lazy lazyValue14 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.router();
            case 24:
                Lazy lazyValue15 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.monitor();
            case 25:
                Lazy lazyValue16 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.tracker();
            case 26:
                Lazy lazyValue17 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().environment;
            case 27:
                Lazy lazyValue18 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.loader();
            case 28:
                Lazy lazyValue19 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().mode.coordinator();
            default:
                Lazy lazyValue20 = AnalyticsEvents.lazyEvents;
                return ModeDispatcher2.component().settings;
        }
    }
}
