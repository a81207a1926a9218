/*
 * Records GL-rendered frames to a video file through MediaRecorder. setupEgl builds a recordable
 * EGL config and a context that shares objects with a caller-supplied context and display, then
 * wraps inputSurface in an EGL window surface; inputSurface must be assigned first.
 * configureRecorder applies fixed audio and video settings to a recorder. ensureContextCurrent
 * rebinds the recorder's context when another one is current on the calling thread, and
 * releaseRecorder tears the recorder down. Coroutines launched on scope all run on one dedicated
 * thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaRecorder;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlVideoRecorder {

    /**
     * Two profiles in fixed order, built with 2 and then 1.
     */
    public static final List AUDIO_PROFILES = kotlin.collections.CollectionsKt.listOf(new AudioProfile[]{new AudioProfile(2), new AudioProfile(1)});

    public final kotlinx.coroutines.CoroutineScope scope;

    public final AtomicBoolean started = new AtomicBoolean(false);

    public final AtomicBoolean stopping = new AtomicBoolean(false);

    /** Set once the recording's EGL session is up; the stop clears it and tears the session down (TaskRunnable4). */
    public final AtomicBoolean sessionActive = new AtomicBoolean(false);

    public final int width;

    public final int height;

    /**
     * Context whose objects the recorder's own context shares; passed to eglCreateContext.
     */
    public final EGLContext sharedContext;

    public final EGLDisplay sharedDisplay;

    public final int glVersion;

    public MediaRecorder mediaRecorder;

    public Surface inputSurface;
    public RecordingCallback callback;

    public EGLDisplay eglDisplay;

    public EGLContext eglContext;

    public EGLSurface eglSurface;

    public EGLConfig eglConfig;

    /**
     * Volatile, so a value written on one thread is seen by readers on another.
     */
    public volatile long lastTimestamp;

    public GlVideoRecorder(int width, int height, EGLContext sharedContext, EGLDisplay sharedDisplay, int glVersion) {
        this.width = width;
        this.height = height;
        this.sharedContext = sharedContext;
        this.sharedDisplay = sharedDisplay;
        this.glVersion = glVersion;
        // A single-thread executor confines every coroutine on scope to one thread, and EGL's
        // current context is tracked per thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.ExecutorsKt.from(service));
    }

    /**
     * Asks EGL for at most one config matching the attribute list and returns it, or null when the
     * query fails or nothing matches. eglDisplay must already be set, as setupEgl does before
     * calling this.
     */
    public final EGLConfig chooseConfig(int renderableType) {
        // RGBA8888, recordable surface, 16-bit depth buffer
        int[] attribList = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, renderableType, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_DEPTH_SIZE, 16, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        EGLDisplay eGLDisplay = this.eglDisplay;
        if (eGLDisplay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eglDisplay");
            throw null;
        } else if (!EGL14.eglChooseConfig(eGLDisplay, attribList, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] <= 0) {
            return null;
        }
        return configs[0];
    }

    public final void configureRecorder(MediaRecorder mediaRecorder, File file, AudioProfile audioProfile, int i) {
        mediaRecorder.setAudioSource(1);
        mediaRecorder.setVideoSource(2);
        mediaRecorder.setOutputFormat(2);
        mediaRecorder.setOutputFile(file);
        mediaRecorder.setVideoEncoder(2);
        mediaRecorder.setVideoSize(this.width, this.height);
        // Fixed 30 frames per second at 12,000,000 bits per second.
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoEncodingBitRate(12000000);
        mediaRecorder.setAudioEncoder(3);
        int channels = audioProfile.channels;
        mediaRecorder.setAudioChannels(channels);
        // Audio bitrate depends on channel count: a profile with 2 channels gets 192000, and one
        // with 1 channel gets 128000.
        mediaRecorder.setAudioEncodingBitRate(channels > 1 ? 192000 : 128000);
        mediaRecorder.setAudioSamplingRate(48000);
        // The 90 degree orientation hint is written into the output so players rotate the video.
        mediaRecorder.setOrientationHint(90);
        // The error listener receives the profile and the int argument i.
        mediaRecorder.setOnErrorListener(new RecorderErrorListener(audioProfile, i));
        mediaRecorder.setOnInfoListener(new RecorderInfoLogger());
    }

    /**
     * Does nothing when the recorder's context is already current on the calling thread; otherwise
     * it logs and binds the context with eglSurface for both drawing and reading. Throws if
     * setupEgl has not set the context, display and surface.
     */
    public final void ensureContextCurrent() {
        EGLContext currentContext = EGL14.eglGetCurrentContext();
        EGLContext context = this.eglContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eglContext");
            throw null;
        }
        if (Intrinsics.areEqual(currentContext, context)) {
            return;
        }
        AppLogger.init();
        AppLogger.logger.log(4, "GLVideoRecorder: recorder context not current, re-making it");
        EGLDisplay display = this.eglDisplay;
        if (display == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eglDisplay");
            throw null;
        }
        EGLSurface surface = this.eglSurface;
        if (surface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eglSurface");
            throw null;
        }
        if (surface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eglSurface");
            throw null;
        }
        EGLContext context1 = this.eglContext;
        if (context1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eglContext");
            throw null;
        }
        EGL14.eglMakeCurrent(display, surface, surface, context1);
    }

    /**
     * reset runs before release. Any throwable from either is logged and swallowed, and the field
     * is cleared regardless, so a second call does nothing.
     */
    public final void releaseRecorder() {
        try {
            MediaRecorder recorder = this.mediaRecorder;
            if (recorder != null) {
                recorder.reset();
            }
            MediaRecorder recorder1 = this.mediaRecorder;
            if (recorder1 != null) {
                recorder1.release();
            }
        } catch (Throwable e) {
            AppLogger.init();
            AppLogger.logger.log("GLVideoRecorder: MediaRecorder release failed", 4, e);
        }
        this.mediaRecorder = null;
    }

    public final void setupEgl() {
        this.eglDisplay = this.sharedDisplay;
        int version = this.glVersion;
        // ES3 renderable bit for GLES 3+, otherwise ES2
        EGLConfig config = chooseConfig(version >= 3 ? 64 : 4);
        // With glVersion 3 this first asks for an ES3 config and, failing that, retries with ES2;
        // with a lower version the retry repeats the same ES2 query. Only when both fail is an
        // IllegalStateException thrown.
        if (config == null) {
            config = chooseConfig(4);
            if (config == null) {
                throw new IllegalStateException("No recordable EGLConfig found");
            }
        }
        this.eglConfig = config;
        // The requested client version is glVersion itself.
        int[] contextAttributes = {12440, version, EGL14.EGL_NONE};
        EGLDisplay display = this.eglDisplay;
        if (display == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eglDisplay");
            throw null;
        }
        // Sharing sharedContext lets this context use objects created in it.
        EGLContext context = EGL14.eglCreateContext(display, config, this.sharedContext, contextAttributes, 0);
        this.eglContext = context;
        // EGL_NO_CONTEXT signals failure; the code from eglGetError goes into the exception below.
        if (!context.equals(EGL14.EGL_NO_CONTEXT)) {
            int[] surfaceAttributes = {EGL14.EGL_NONE};
            EGLDisplay display1 = this.eglDisplay;
            if (display1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eglDisplay");
                throw null;
            }
            EGLConfig config1 = this.eglConfig;
            if (config1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eglConfig");
                throw null;
            }
            // inputSurface must be assigned before setupEgl runs, or this throws.
            Surface surface = this.inputSurface;
            if (surface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputSurface");
                throw null;
            }
            this.eglSurface = EGL14.eglCreateWindowSurface(display1, config1, surface, surfaceAttributes, 0);
            return;
        }
        throw new IllegalStateException("Failed to create EGL context: " + EGL14.eglGetError());
    }
}
