/*
 * Records one video frame on a GlVideoRecorder as a coroutine body that never suspends. It makes
 * the recorder's EGL context current and makes the GPU wait on the given fence. It then hands the
 * texture and matrices to the recorder's callback, stamps a presentation time, stores a new fence
 * and swaps buffers. Any failure along the way, including an unset display or surface, is logged
 * and sent to Crashlytics instead of propagating, and the body returns Unit either way.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES30;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoFrameRecorderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlVideoRecorder recorder;
    /**
     * GL sync handle to wait on before the callback runs; 0 skips the wait.
     */
    public final long fenceSync;
    public final int textureId;
    public final float[] mvpMatrix;
    public final float[] stMatrix;
    /**
     * Passed only to the callback; the timestamp given to EGL below is taken from
     * System.nanoTime().
     */
    public final float presentationTime;

    public VideoFrameRecorderCoroutine(GlVideoRecorder recorder, long fenceSync, int textureId, float[] mvpMatrix, float[] stMatrix, float presentationTime, Continuation completion) {
        super(2, completion);
        this.recorder = recorder;
        this.fenceSync = fenceSync;
        this.textureId = textureId;
        this.mvpMatrix = mvpMatrix;
        this.stMatrix = stMatrix;
        this.presentationTime = presentationTime;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GlVideoRecorder recorder = this.recorder;
        long fenceSync = this.fenceSync;
        int textureId = this.textureId;
        float[] mvpMatrix = this.mvpMatrix;
        float[] stMatrix = this.stMatrix;
        // Each launch runs on a fresh copy carrying the same frame data and the new continuation.
        return new VideoFrameRecorderCoroutine(recorder, fenceSync, textureId, mvpMatrix, stMatrix, this.presentationTime, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoFrameRecorderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            List registry = GlVideoRecorder.AUDIO_PROFILES;
            // Must precede the GL calls below, which act on whatever context is current on this
            // thread.
            this.recorder.ensureContextCurrent();
            if (this.fenceSync != 0) {
                // A GPU-side wait with no timeout (-1 is GL_TIMEOUT_IGNORED), so this thread is
                // not blocked while earlier commands finish.
                GLES30.glWaitSync(this.fenceSync, 0, -1L);
            }
            RecordingCallback callback = this.recorder.callback;
            if (callback != null) {
                callback.onFrameRecorded(textureId, mvpMatrix, stMatrix, presentationTime);
            }
            GlVideoRecorder glVideoRecorder = this.recorder;
            EGLDisplay eGLDisplay = glVideoRecorder.eglDisplay;
            // Display and surface are checked here and again before the swap, because the
            // recorder's fields are read afresh. A missing one throws
            // UninitializedPropertyAccessException, which the catch below turns into a log entry.
            if (eGLDisplay != null) {
                EGLSurface eGLSurface = glVideoRecorder.eglSurface;
                if (eGLSurface != null) {
                    EGLExt.eglPresentationTimeANDROID(eGLDisplay, eGLSurface, System.nanoTime());
                    GlVideoRecorder glVideoRecorder2 = this.recorder;
                    // The fence is created after the callback's commands and before the swap, and
                    // is kept in the recorder's lastTimestamp field.
                    glVideoRecorder2.lastTimestamp = GlUtils.createFence(glVideoRecorder2.glVersion);
                    GlVideoRecorder glVideoRecorder3 = this.recorder;
                    EGLDisplay eGLDisplay2 = glVideoRecorder3.eglDisplay;
                    if (eGLDisplay2 != null) {
                        EGLSurface eGLSurface2 = glVideoRecorder3.eglSurface;
                        if (eGLSurface2 != null) {
                            EGL14.eglSwapBuffers(eGLDisplay2, eGLSurface2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eglSurface");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eglDisplay");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eglSurface");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eglDisplay");
                throw null;
            }
        } catch (Throwable th) {
            // Initialises the logger before its instance is used; a failed frame is skipped, not
            // retried.
            AppLogger.init();
            AppLogger.instance.log("GLVideoRecorder: recording frame failed", 4, th);
            FirebaseCrashlytics.getInstance().recordException(th);
        }
        return Unit.INSTANCE;
    }
}
