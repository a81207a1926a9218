/*
 * Runs one of several actions on a GlFrameProcessor, picked by the kind given to the constructor.
 * Kind 1, and any kind other than 0, 1 or 2, calls process(). Kind 2 tears down the processor's GL
 * resources. Kind 0 reads the output program and the device debug string and then throws
 * NullPointerException.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.opengl.EGLDisplay;

import java.util.ArrayList;

public final class GlReleaseTask implements GlTask {
    public final int kind;
    public final GlFrameProcessor renderer;

    public GlReleaseTask(GlFrameProcessor glFrameProcessor, int i) {
        this.kind = i;
        this.renderer = glFrameProcessor;
    }

    @Override
    public final void run() {
        int i = this.kind;
        GlFrameProcessor processor = this.renderer;
        switch (i) {
            case 0:
                OutputShaderProgram outputProgram = processor.outputProgram;
                String str = Util.DEVICE_DEBUG_INFO;
                throw null;
            case 1:
                processor.process();
                return;
            case 2:
                EGLDisplay eGLDisplay = processor.eglDisplay;
                EglFactory eglFactory = processor.eglFactory;
                // These values are read before the try so that the finally block can use them even
                // after a release has thrown.
                boolean z = processor.releaseEglDisplay;
                ArrayList arrayList = processor.shaderPrograms;
                try {
                    // Release order is the input handler, then each shader program in list order,
                    // then the output program. The first exception is logged, and everything after
                    // it is skipped.
                    processor.inputHandler.release();
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        ((BatchWriter) arrayList.get(i2)).release();
                    }
                    processor.outputProgram.release();
                    return;
                } catch (Exception e) {
                    AppLog.logException("Error releasing shader program", e);
                    return;
                } finally {
                    // This runs whether or not a release threw, so the EGL display is terminated
                    // whenever releaseEglDisplay is set; a failure here is logged on its own.
                    if (z) {
                        try {
                            eglFactory.terminateDisplay(eGLDisplay);
                        } catch (SetupException e2) {
                            AppLog.logException("Error releasing GL objects", e2);
                        }
                    }
                }
            default:
                int i3 = GlFrameProcessor.STATE;
                processor.process();
                return;
        }
    }
}
