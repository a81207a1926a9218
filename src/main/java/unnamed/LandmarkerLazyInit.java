/*
 * Supplies PoseLandmarkerHelper's lazily computed values from the helper's context, picked by
 * kind. Any kind other than 0 yields the version code.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.pm.PackageInfoCompat;
import kotlin.jvm.functions.Function0;

/**
 * The two lazies of PoseLandmarkerHelper: kind 0 its preferences, kind 1 the app's version code
 * (the value recorded as slow_gpu_app_version).
 */
public final class LandmarkerLazyInit implements Function0 {
    public final PoseLandmarkerHelper helper;
    public final int kind;

    public LandmarkerLazyInit(PoseLandmarkerHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = this.helper.context;
        switch (this.kind) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE.
                return context.getSharedPreferences("pose_landmarker_helper", 0);
            default:
                try {
                    // Any failure, such as a package lookup that throws, yields 0L, so this lazy
                    // never throws.
                    return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                } catch (Exception e) {
                    return 0L;
                }
        }
    }
}
