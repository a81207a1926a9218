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
                return (Analytics) CoreDependencies.sessionStore.getValue();
            case 5:
                return (Analytics) CoreDependencies.analytics.getValue();
            case 6:
                App app = App.instance;
                return AppServices.get();
            case 7:
                return ModeDispatcher2.component().mode.store();
            case 8:
                return ModeDispatcher2.component().gateway();
            case 9:
                return ModeDispatcher2.component().mode.registry();
            case 10:
                return (FilterState2) ModeDispatcher2.component().filterState.getValue();
            case 11:
                return ModeDispatcher2.component().mode.executor();
            case 12:
                return ModeDispatcher2.component().controller();
            case 13:
                return new ConfigHolder3();
            case 14:
                return new JsonParser2();
            case 15:
                return ModeDispatcher2.component().mode.cache();
            case 16:
                return (SessionConfig) ModeDispatcher2.component().sessionConfig.getValue();
            case 17:
                return ModeDispatcher2.component().repository();
            case 18:
                return ModeDispatcher2.component().interactor();
            case 19:
                return ModeDispatcher2.component().navigator();
            case 20:
                return ModeDispatcher2.component().scheduler();
            case 21:
                return ModeDispatcher2.component().mode.client();
            case 22:
                return Unit.INSTANCE;
            case 23:
                return ModeDispatcher2.component().mode.router();
            case 24:
                return ModeDispatcher2.component().mode.monitor();
            case 25:
                return ModeDispatcher2.component().mode.tracker();
            case 26:
                return ModeDispatcher2.component().environment;
            case 27:
                return ModeDispatcher2.component().mode.loader();
            case 28:
                return ModeDispatcher2.component().mode.coordinator();
            default:
                return ModeDispatcher2.component().settings;
        }
    }
}
