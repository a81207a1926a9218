/*
 * Picks one EGL config with 8 bits per colour and alpha channel, a GLES 2 or 3 renderable type and
 * an optional recordable flag, and wraps it in EglConfigWrapper.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;

import kotlin.ranges.IntRange;

public abstract class EglConfigChooser {
    public static EglConfigWrapper chooseConfig(EglDisplay display, int glesVersion, boolean useRecordableConfig) {
        display.getClass();
        // For GLES 3 and above, both renderable bits are ORed together.
        int renderableType = (glesVersion >= 3) ? (EglConstants.j | EglConstants.k) : EglConstants.j;
        // 12610 is EGL_RECORDABLE_ANDROID
        int recordableKey = useRecordableConfig ? 12610 : EglConstants.e;
        int recordableBit = useRecordableConfig ? 1 : 0;
        // The attribute list is made of key/value pairs read in order by eglChooseConfig.
        int[] attributes = {EglConstants.l, 8, EglConstants.m, 8, EglConstants.n, 8, EglConstants.o, 8, EglConstants.p, EglConstants.q | EglConstants.r, EglConstants.s, renderableType, recordableKey, recordableBit, EglConstants.e};
        EglConfigWrapper[] configs = new EglConfigWrapper[1];
        int[] numConfigs = new int[1];
        EGLConfig[] nConfigs = new EGLConfig[1];
        // Asks for at most one matching config.
        boolean ok = EGL14.eglChooseConfig(display.handle, attributes, 0, nConfigs, 0, 1, numConfigs, 0);
        if (ok) {
            // The range covers only index 0.
            for (int index : new IntRange(0, 0, 1)) {
                EGLConfig nConfig = nConfigs[index];
                configs[index] = nConfig == null ? null : new EglConfigWrapper(nConfig);
            }
        }
        // Returns null when the call fails, and also when no config matched and the slot was left
        // null.
        return ok ? configs[0] : null;
    }
}
