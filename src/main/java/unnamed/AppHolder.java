package unnamed;

import android.graphics.Bitmap;

/**
 * The app-wide holder of the image being edited (written from its readers ImageProcessor and
 * HairTaskFactory): its session keeps the original photo and its segmentation mask.
 */
public final class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    public final Session session = new Session();
    /** The app's context provider, as App registers it in ServiceLocator2 (ServiceFactory4 reads it). */
    public final ContextProvider2 app = (ContextProvider2) ServiceLocator2.resolve(ContextProvider2.class);

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public static final class Session {
        public Bitmap originalBitmap;
        /**
         * The photo's segmentation (hair red, skin blue), made from the body-skin masks' "segmentation"
         * mask (MaskModelLoader.segment) and read by the body skin and hair tools; null until made.
         */
        public Bitmap segmentationMask;
    }
}
