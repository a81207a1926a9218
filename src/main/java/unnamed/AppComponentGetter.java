package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy getters of the app's services for the camera screens; kind picks the service: 4 and 18 the
 * coroutine dispatchers (CameraPreviewFragment, CameraViewModel), 1 the feature analytics and 2 the
 * screens' router (CameraPreviewFragment's, which its leave dialog reads), 23 the string resources, 26 the
 * editor's instrument path (AnalyticsTracker3), 27 the session analytics and 22 the premium state
 * (PurchaseManager2, as ServiceLocatorLambda 22), 24 the camera's MaskDownloadRepository (its
 * directory name stands nowhere: "masks", the one FormatUtils gives every mask tool but "gradient");
 * kinds 0, 3, 15-17, 19-21, 25, 28 and 29 are lazies nothing reads.
 */
public final class AppComponentGetter implements Function0 {
    public final int kind;

    public AppComponentGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
            case 18:
                return BitmapUtils.getNetworkClient();
            case 1:
                return AppGraph.featureAnalytics();
            case 2:
                return AppGraph.get().router;
            case 22:
                return AppGraph.taskRunner();
            case 24:
                return new MaskDownloadRepository(AppContextProvider.get(), "masks");
            case 23:
                return new StringResources(AppContextProvider.get());
            case 26:
                return ModeDispatcher2.getLazyInstance().getAnalyticsCollector();
            case 27:
                return AppGraph.sessionAnalytics();
            default:
                throw new IllegalStateException("AppComponentGetter kind " + this.kind + " is not written");
        }
    }
}
