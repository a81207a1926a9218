package unnamed.unbuiltkinds;

import com.norrebex.persona.App;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ProviderFactory3 (see README: unbuilt kinds): kinds
 * that no file builds (the project builds ProviderFactory3 only as kind 0, BitmapUtils.resourceLoader)
 * and whose bodies need names that stand nowhere: CoreDependencies (kinds 1, 4, 5),
 * BitmapUtils.bitmapProvider (3), AppServices (6), ModeDispatcher2.component() with its mode
 * members, FilterState2, JsonParser2 and the component's sessionConfig (7-12, 14-21, 23-28 and the
 * old default). Kinds 2, 13 and 22 compile and stay. Left out of the build.
 */
final class ProviderFactory3UnbuiltKinds {

    public final int kind;

    ProviderFactory3UnbuiltKinds(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return (BitmapCache) CoreDependencies.bitmapCache.getValue();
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
