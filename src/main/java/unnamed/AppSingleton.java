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
        FaceDetector2 faceDetector2;
        synchronized (instance) {
            faceDetector2 = instance.helper;
            if (faceDetector2 == null) {
                Context context2 = context.getApplicationContext() != null ?
                        context.getApplicationContext() : context;
                faceDetector2 = new FaceDetector2(context2, (byte) 0);
                instance.helper = faceDetector2;
            }
        }

        return faceDetector2;
    }
}
