/*
 * Produces one dependency, chosen by the integer kind, each time invoke runs. Some cases construct
 * a fresh object on every call, so repeated calls return distinct instances. Others read getValue
 * from a holder in BitmapUtils, EngineModule or FilterFeature and cast it, returning whatever
 * instance that holder keeps. kind is final and set by either constructor, so one factory always
 * takes the same branch.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single factory whose kind selects the service to create or fetch. Kinds 0 to 28 and 30 each
 * have their own case, and any other kind builds EventHelper(9). The owner argument of the first
 * constructor is not stored. Kind 5, which no file builds, stands in
 * unbuiltkinds/ServiceFactory5UnbuiltKinds.
 */
public final class ServiceFactory5 implements Function0 {
    public ServiceFactory5(FactoryOwner owner, int kind) {
        this.kind = kind;
    }

    public ServiceFactory5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 5 and 29 have no case; like negative or larger values, they reach default.
        switch (this.kind) {
            case 0:
                Context context = BitmapUtils.appContext;
                return new GalleryExporter(context);
            case 1:
                return BitmapUtils.getNetworkClient();
            case 2:
                // Each cast on a holder's value throws ClassCastException if the holder yields
                // another type.
                return (ReminderScheduler) BitmapUtils.clock.getValue();
            case 3:
                return (LazyContextProvider) BitmapUtils.analyticsSink.getValue();
            case 4:
                Context context2 = BitmapUtils.appContext;
                return new ContextHelper(context2);
            case 6:
                Router featureFlags = BitmapUtils.getExifCache();
                return new SessionHolder4(featureFlags);
            case 7:
                return (BitmapLoader2) BitmapUtils.billingService.getValue();
            case 8:
                return (BlurProcessor) BitmapUtils.storageManager.getValue();
            case 9:
                AppContextProvider.get();
                Context context4 = AppContextProvider.get();
                new com.tonyodev.fetch2.provider.NetworkInfoProvider(context4, "https://google.com");
                return new EditorLogger(24);
            case 10:
                return BitmapUtils.getAccountStore();
            case 11:
                return BitmapUtils.getAdConfig();
            case 12:
                Context context3 = AppContextProvider.get();
                return new Preferences(context3);
            case 13:
                return (NotificationChannelDefaults) BitmapUtils.userSession.getValue();
            case 14:
                // Each call makes a new Handler on the main looper, so work posted to it runs on
                // the main thread.
                return new Handler(Looper.getMainLooper());
            case 15:
                // Kinds 15 and 16 build nothing; both return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 16:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 17:
                // Kinds 17 and 18 go through FilterFeature.getInstance() and return values from
                // its delegates.
                return (DalroRiaEventTracker) FilterFeature.getInstance().dalroRiaTracker$delegate.getValue();
            case 18:
                return (FilterEventTracker) FilterFeature.getInstance().filterTracker$delegate.getValue();
            case 19:
                // When ServiceLocator2 has FilterComponents, a new FilterFeature wraps it on every
                // call. Otherwise the message "Provider for dependency FilterComponents not
                // found!" is passed to Logger3.fail, and null is returned if fail returns.
                Object provider = ServiceLocator2.resolve(FilterComponents.class);
                if (provider != null) {
                    provider = new FilterFeature((FilterComponents) provider);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Provider for dependency ");
                    sb.append(FilterComponents.class.getSimpleName());
                    sb.append(" not found!");
                    Logger3.fail(sb.toString());
                    provider = null;
                }
                return provider;
            case 20:
                return new FilterEventTracker();
            case 21:
                FirebaseRemoteConfig component = FirebaseRemoteConfig.getInstance();
                // getClass only forces a NullPointerException if getInstance returned null.
                component.getClass();
                return component;
            case 22:
                // Both dispatchers come from EngineModule holders, so every PoseExtractor shares
                // them.
                Dispatcher2 dispatcher2 = (Dispatcher2) EngineModule.dispatcher$delegate.getValue();
                ComputeDispatcher computeDispatcher = (ComputeDispatcher) EngineModule.computeDispatcher$delegate.getValue();
                return new PoseExtractor(dispatcher2, computeDispatcher);
            case 23:
                return new JsonParser3();
            case 24:
                return new Analytics();
            case 25:
                // Kinds 25 and 26 differ only in the argument, 40 versus 20; each call makes a new
                // cache.
                return new LruBitmapCache(40);
            case 26:
                return new LruBitmapCache(20);
            case 27:
                Context context6 = BitmapUtils.appContext;
                // A new SegmentationProcessor, given the app context, ad config and account store,
                // wrapped in a CachingBitmapProcessor.
                return new CachingBitmapProcessor(new SegmentationProcessor(context6, BitmapUtils.getAdConfig(), BitmapUtils.getAccountStore()));
            case 28:
                ColorPalette pixelEventSource = (ColorPalette) EngineModule.pixelEventSource$delegate.getValue();
                return new PixelEventRouter(pixelEventSource, BitmapUtils.getAccountStore(), BitmapUtils.getNetworkClient());
            // Shares the pixelEventSource holder value with kind 28.
            case 30:
                // The analytics event uploader: the event table's DAO and the backend API.
                return new EventFlusher(AnalyticsEventDatabase.lock.getInstance(BitmapUtils.appContext).analyticsEventDao(), (ColorPalette) EngineModule.pixelEventSource$delegate.getValue());
            default:
                AppServiceConfig appServiceConfig = (AppServiceConfig) BitmapUtils.appServiceConfig$delegate.getValue();
                BlurProcessor storageManager = (BlurProcessor) BitmapUtils.storageManager.getValue();
                // Both holder values are read and checked for null through getClass, which throws
                // NullPointerException on null, before a new EventHelper(9) is returned.
                appServiceConfig.getClass();
                storageManager.getClass();
                return new EventHelper(9);
        }
    }

    /**
     * Fixed at construction; it selects the branch that invoke takes on every call.
     */
    public final int kind;
}
