package unnamed;

import android.content.Context;

public final class AppSingleton {
    public static final AppSingleton INSTANCE;
    public FaceDetector2 helper;

    static {
        AppSingleton singleton = new AppSingleton();
        singleton.helper = null;
        INSTANCE = singleton;
    }

    /**
     * Creates a single shared FaceDetector2 under the instance lock, built on the application
     * context when one exists. Later calls ignore their context.
     */
    public static FaceDetector2 getHelper(Context context) {
        AppSingleton instance = INSTANCE;
        FaceDetector2 detector;
        synchronized (instance) {
            detector = instance.helper;
            if (detector == null) {
                Context appContext = context.getApplicationContext() != null ?
                        context.getApplicationContext() : context;
                detector = new FaceDetector2(appContext, (byte) 0);
                instance.helper = detector;
            }
        }

        return detector;
    }
}
