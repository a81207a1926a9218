/*
 * Renders camera frames that arrive through a SurfaceTexture bound to an external texture.
 * onFrameAvailable runs on its own handler thread, counts pending frames and requests a render;
 * onDrawFrame, on the GL thread, latches them and draws the camera image. With a filter, that draw
 * goes first into an intermediate framebuffer and the filter then writes into the destination;
 * afterwards the result may be handed to a GlVideoRecorder and is blitted to the default
 * framebuffer. onSurfaceCreated must run before any draw, because it builds the buffers, texture,
 * programs, recorder and matrices that onDrawFrame reads. Each frame's work time goes to an
 * Android performance hint session and, during an active run, to FrameTimingStats.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PerformanceHintManager;
import android.util.Size;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ranges.RangesKt;

public final class CameraGlRenderer extends BaseRenderer2 implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Positions pass through unchanged, so the quad in vertexCoords covers clip space from -1 to 1
     * without any matrix.
     */
    public static final String VERTEX_SHADER =
        "attribute vec4 aPosition;\n" +
        "attribute vec2 aTexCoord;\n" +
        "varying vec2 vTexCoord;\n" +
        "void main() {\n" +
        "    gl_Position = aPosition;\n" +
        "    vTexCoord = aTexCoord;\n" +
        "}";

    /**
     * Samples an ordinary 2D texture; the final blit uses it to show the destination framebuffer's
     * color texture.
     */
    public static final String FRAGMENT_SHADER =
        "precision highp float;\n" +
        "uniform sampler2D uTexture;\n" +
        "varying vec2 vTexCoord;\n" +
        "void main() {\n" +
        "    gl_FragColor = texture2D(uTexture, vTexCoord);\n" +
        "}";

    public final VideoGlSurfaceView glSurfaceView;
    public final Size size;
    public final VideoGlSurfaceView previewView;
    /**
     * Projection times view times model for the camera draw, rebuilt every frame in onDrawFrame.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * The same view-model product under previewProjection, passed to the recorder coroutine.
     */
    public final float[] previewMvpMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] previewProjection = new float[16];
    public final float[] modelMatrix = new float[16];
    /**
     * Refilled from SurfaceTexture.getTransformMatrix after each latch; it starts as identity so
     * it is valid before the first frame.
     */
    public final float[] textureMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    /**
     * Snapshot of textureMatrix taken before each hand-off to the recorder.
     */
    public final float[] savedTextureMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];
    /**
     * Frames signalled since the last draw: incremented on the frame thread and swapped to zero on
     * the GL thread, hence atomic.
     */
    public final AtomicInteger pendingFrames = new AtomicInteger(0);
    public ExternalTextureProgram shaderDrawer;
    public FrameListenerRelay surfaceTextureHolder;
    public int oesTextureId;
    /**
     * Intermediate target that receives the camera image when a filter is set; its texture is the
     * filter's input.
     */
    public RenderState framebuffer;
    /**
     * Lazily created target for renderToSize, replaced whenever the requested size changes.
     */
    public RenderState filterOutput;
    public float scaleY = 1f;
    public float scaleX = 1f;
    public GlVideoRecorder hintWorker;
    public GlProgram filter;
    /**
     * Set by onSurfaceCreated so that the next frame resets the filter and resends its size.
     */
    public boolean filterNeedsReset;
    /**
     * Size last passed to filter.onSizeChanged. Zero forces the next frame to send the size again.
     */
    public int lastWidth;
    public int lastHeight;
    /**
     * Thread id the hint session belongs to. -1 means there is none, so the next frame builds a
     * new session.
     */
    public int hintTid;
    public PerformanceHintManager.Session hintSession;
    /**
     * Latched true once session creation yields null; after that no further attempts are made.
     */
    public boolean hintUnsupported;
    /**
     * Sync value the recorder returned for the previous frame. The next onDrawFrame waits on it
     * and deletes it; 0 means there is nothing to wait for.
     */
    public long pendingSync;
    public HandlerThread frameThread;
    /**
     * Major ES version parsed in onSurfaceCreated, defaulting to 2. It is passed to fence creation
     * and to the recorder.
     */
    public int glVersion = 2;
    public int program;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public int positionAttrib;
    public int texCoordAttrib;
    public int textureUniform;
    public FloatBuffer flipTexCoordBuffer;
    public RenderState fboA;
    public RenderState fboB;
    /**
     * Full-screen quad as a triangle strip, in the order bottom-left, bottom-right, top-left,
     * top-right.
     */
    public final float[] vertexCoords = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public final float[] texCoords = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    public final float[] flipTexCoords = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    /**
     * Gates only the recorder hand-off in onDrawFrame; hint-session reporting does not depend on
     * it.
     */
    public boolean adpfEnabled;
    public boolean flipped;
    /**
     * Volatile so the GL thread sees a stats object installed by another thread; that object's
     * fields are guarded by stats.lock.
     */
    public volatile FrameTimingStats frameStats;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    /**
     * Guards hintSession and hintTid, which both onDrawFrame and release touch.
     */
    public final Object adpfLock = new Object();

    /**
     * Only stores collaborators and resets state; GL resources are created later, in
     * onSurfaceCreated.
     */
    public CameraGlRenderer(VideoGlSurfaceView glSurfaceView, Size size, VideoGlSurfaceView previewView) {
        this.glSurfaceView = glSurfaceView;
        this.size = size;
        this.previewView = previewView;
        enabled = true;
        hintTid = -1;
        Matrix.setIdentityM(textureMatrix, 0);
        Matrix.setIdentityM(savedTextureMatrix, 0);
    }

    /**
     * Returns the compiled shader handle. If the compile-status query reports 0, it reports the
     * info log, deletes the shader and returns 0.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] == 0) {
            String err = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            ErrorReporter.report(Strings2.concat("Shader compile failed: ", err));
            return 0;
        }
        return shader;
    }

    @Override
    public final void onDrawFrame(RenderState destFbo) {
        // This start time feeds both the hint-session work duration and the timing stats.
        long frameStart = System.nanoTime();
        // Read before the swap below, because it decides at the end whether this frame counts
        // toward FrameTimingStats.
        boolean hasPendingFrames = pendingFrames.get() > 0;
        // The current surface is captured so it can be made current again after the recorder
        // hand-off.
        eglSurface = EGL14.eglGetCurrentSurface(12377);
        // Makes the GPU wait on the previous frame's recorder sync before this frame's commands,
        // then deletes that sync once.
        if (pendingSync != 0L) {
            GLES30.glWaitSync(pendingSync, 0, -1L);
        }
        if (pendingSync != 0L) {
            GLES30.glDeleteSync(pendingSync);
        }
        pendingSync = 0L;
        // getAndSet takes all signalled frames in one step, so frames that arrive during this draw
        // are counted for the next one.
        int frames = pendingFrames.getAndSet(0);
        // Latch between one and eight queued camera frames
        int frameCount = RangesKt.coerceIn(frames, 1, 8);
        // Example: 12 signalled frames run the loop 8 times, while 0 (a render requested for
        // another reason) still runs it once. A released texture is skipped.
        for (int i = 0; i < frameCount; i++) {
            SurfaceTexture surfaceTexture = surfaceTextureHolder.surfaceTexture;
            if (!surfaceTexture.isReleased()) {
                surfaceTexture.updateTexImage();
            }
        }
        // Transform of the latched buffer, used for the camera draw and copied for the recorder.
        surfaceTextureHolder.surfaceTexture.getTransformMatrix(textureMatrix);
        if (filter != null) {
            boolean needsReset = filterNeedsReset;
            if (needsReset) {
                filter.reset();
                filterNeedsReset = false;
            }
            // Runs only after a reset or a change of destination size. For example, a 1080x1920
            // destination after a 720x1280 one triggers a single call, and the new size is
            // remembered.
            if (needsReset || lastWidth != destFbo.width || lastHeight != destFbo.height) {
                filter.onSizeChanged(destFbo.width, destFbo.height);
                lastWidth = destFbo.width;
                lastHeight = destFbo.height;
            }
        }
        if (filter != null) {
            // With a filter, the camera image first goes into the intermediate framebuffer,
            // cleared at that framebuffer's own size.
            RenderState fbo = framebuffer;
            fbo.bind();
            GLES20.glViewport(0, 0, framebuffer.width, framebuffer.height);
            GLES20.glClear(16640);
        }
        // The MVP is rebuilt every frame, so changes to modelMatrix take effect on the next draw.
        float[] viewModel = new float[16];
        Matrix.multiplyMM(viewModel, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewModel, 0);
        ExternalTextureProgram sd = shaderDrawer;
        // scaleY holds the height/width aspect that onSurfaceCreated sets.
        sd.drawTexture(
                oesTextureId,
                mvpMatrix,
                textureMatrix,
                ExternalTextureProgram.IDENTITY_MATRIX,
                scaleY);
        GLES20.glFlush();
        if (filter != null) {
            // The filter reads the intermediate texture and writes into destFbo, which the final
            // blit then samples.
            destFbo.bind();
            GLES20.glViewport(0, 0, destFbo.width, destFbo.height);
            GLES20.glClear(16640);
            GlProgram currentFilter = filter;
            if (currentFilter != null) {
                currentFilter.draw(framebuffer.textureId, destFbo, 0L);
            }
            GLES20.glFlush();
        }
        // Recorder hand-off: a fence marks the work so far, the texture transform is snapshotted,
        // and a coroutine submits destFbo's texture while this thread blocks until the job ends.
        if (adpfEnabled && hintWorker != null) {
            long nativeFence = GlUtils.createFence(glVersion);
            float[] source = textureMatrix;
            float[] dest = savedTextureMatrix;
            if (source.length != dest.length) {
                Checks.fail("Source and destination arrays must have the same size");
                return;
            }
            for (int i = 0; i < source.length; i++) {
                dest[i] = source[i];
            }
            // Stays 0 when the recorder is not started or is stopping, so the next frame has
            // nothing to wait on.
            long previewSync = 0L;
            GlVideoRecorder recorder = hintWorker;
            if (recorder != null) {
                int textureId = destFbo.textureId;
                // The flip flag is encoded as 1 or 0 for the recorder.
                float flip = flipped ? 1.0F : 0.0F;
                if (recorder.started.get() && !recorder.stopping.get()) {
                    // Cleared before launch so that a value left from an earlier frame is not
                    // taken as this frame's sync.
                    recorder.lastTimestamp = 0L;
                    // Hand the frame to the recorder and wait until it has been submitted
                    kotlinx.coroutines.Job job = CoroutineLauncher2.launch(recorder.scope, null, null,
                            new VideoFrameRecorderCoroutine(recorder, nativeFence, textureId, savedTextureMatrix, previewMvpMatrix, flip, null), 3);
                    Coroutines.runBlockingDefault(new FxActionLambda(job, null, 2));
                    previewSync = recorder.lastTimestamp;
                }
            }
            // The recorder's value becomes the sync waited on at the start of the next frame.
            pendingSync = previewSync;
            // The fence is deleted only after the blocking wait has returned.
            if (nativeFence != 0L) {
                GLES30.glDeleteSync(nativeFence);
            }
            // Makes the captured display, surface and context current again before the blit.
            EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        }
        // Final pass: draws destFbo's color texture to the default framebuffer as a full-screen
        // strip with the simple program.
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glViewport(0, 0, destFbo.width, destFbo.height);
        GLES20.glClear(16640);
        GLES20.glUseProgram(program);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        // Two tightly packed floats per vertex, read from the direct buffers built in
        // onSurfaceCreated.
        GLES20.glVertexAttribPointer(positionAttrib, 2, 5126, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, 5126, false, 0, texCoordBuffer);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, destFbo.textureId);
        GLES20.glUniform1i(textureUniform, 0);
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glFlush();
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);
        // The measured work covers everything from frame start through the blit.
        long workNanos = System.nanoTime() - frameStart;
        // Hint sessions need API 31. Once creation has failed, hintUnsupported stops further
        // attempts.
        if (Build.VERSION.SDK_INT >= 31 && !hintUnsupported) {
            synchronized (adpfLock) {
                int tid = android.os.Process.myTid();
                PerformanceHintManager.Session session = hintSession;
                // A session belongs to the thread id it was created with, so it is rebuilt when
                // none exists or the GL thread has changed. The 33,333,333 ns target is one frame
                // at 30 fps.
                if (session == null || hintTid != tid) {
                    if (session != null) {
                        session.close();
                    }
                    PerformanceHintManager hintMgr = (PerformanceHintManager) (
                            glSurfaceView.getContext().getSystemService(android.content.Context.PERFORMANCE_HINT_SERVICE));
                    if (hintMgr != null) {
                        session = hintMgr.createHintSession(new int[] { tid }, 33333333L);
                    } else {
                        session = null;
                    }
                    hintSession = session;
                    hintTid = tid;
                    if (session == null) {
                        hintUnsupported = true;
                    }
                    String reason = hintSession == null ? "unsupported" : "created";
                    String message = "Camera ADPF hint session " + reason + " for tid " + tid;
                    AppLogger.init();
                    AppLogger.instance.log(4, message);
                }
                PerformanceHintManager.Session session2 = hintSession;
                if (session2 != null) {
                    session2.reportActualWorkDuration(workNanos);
                }
            }
        }
        // Only draws that had signalled camera frames are counted in the stats.
        if (!hasPendingFrames) {
            return;
        }
        FrameTimingStats stats = frameStats;
        if (stats != null) {
            synchronized (stats.lock) {
                // Skip inactive runs and the first second after the run began
                if (stats.activeRun == null || frameStart - stats.warmupStart < 1000000000L) {
                    return;
                }
                // The first counted frame records the start time, and every counted frame moves
                // the last time and the count.
                int count = stats.frameCount;
                if (count == 0) {
                    stats.firstFrameTime = frameStart;
                }
                stats.lastFrameTime = frameStart;
                stats.frameCount = count + 1;
                int index = stats.sampleCount;
                // Samples are capped at 3600 entries; later frames still update the count and the
                // times but add no sample.
                if (index < 3600) {
                    long[] samples = stats.samples;
                    stats.sampleCount = index + 1;
                    samples[index] = workNanos;
                }
            }
        }
    }

    /**
     * Builds every GL resource for a fresh context: vertex buffers, the external texture with its
     * SurfaceTexture and listener thread, the camera drawer, the recorder, the blit program and
     * the matrices. Then it gives the preview a new Surface over the SurfaceTexture.
     */
    @Override
    public final void onSurfaceCreated() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // glVertexAttribPointer needs direct buffers in native order. Each buffer's position is
        // rewound to 0 after put, so GL reads from the first float.
        FloatBuffer fb = ByteBuffer.allocateDirect(vertexCoords.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        vertexBuffer = fb;
        if (fb != null) {
            fb.put(vertexCoords);
        }
        FloatBuffer vertexBuffer = this.vertexBuffer;
        if (vertexBuffer != null) {
            ((Buffer) vertexBuffer).position(0);
        }
        FloatBuffer tb = ByteBuffer.allocateDirect(texCoords.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        texCoordBuffer = tb;
        if (tb != null) {
            tb.put(texCoords);
        }
        FloatBuffer texCoordBuffer = this.texCoordBuffer;
        if (texCoordBuffer != null) {
            ((Buffer) texCoordBuffer).position(0);
        }
        FloatBuffer fb2 = ByteBuffer.allocateDirect(flipTexCoords.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        flipTexCoordBuffer = fb2;
        if (fb2 != null) {
            fb2.put(flipTexCoords);
        }
        FloatBuffer flipTexCoordBuffer = this.flipTexCoordBuffer;
        if (flipTexCoordBuffer != null) {
            ((Buffer) flipTexCoordBuffer).position(0);
        }
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        oesTextureId = tex[0];
        // The previous SurfaceTexture, if any, is released before one is created for the new
        // texture id.
        FrameListenerRelay oldHolder = surfaceTextureHolder;
        if (oldHolder != null && oldHolder.surfaceTexture != null) {
            oldHolder.surfaceTexture.release();
        }
        FrameListenerRelay holder = new FrameListenerRelay(oesTextureId);
        surfaceTextureHolder = holder;
        // The buffer size is the configured camera size.
        holder.surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        HandlerThread handlerThread = frameThread;
        // Frame callbacks go to a separate handler thread, which is reused while it is still
        // alive.
        if (handlerThread == null || !handlerThread.isAlive()) {
            handlerThread = new HandlerThread("CameraFrameAvailable", -4);
            handlerThread.start();
            frameThread = handlerThread;
        }
        FrameListenerRelay holder2 = surfaceTextureHolder;
        if (holder2 != null) {
            SurfaceTexture surfaceTexture = holder2.surfaceTexture;
            if (surfaceTexture != null) {
                Looper looper = handlerThread.getLooper();
                surfaceTexture.setOnFrameAvailableListener(this, new Handler(looper));
            }
        }
        // External-texture parameters are set once here, and the 2D binding is then cleared.
        GLES20.glBindTexture(36197, oesTextureId);
        GlUtils.setTextureParameters(36197, 9729);
        GLES20.glBindTexture(3553, 0);
        framebuffer = new RenderState();
        ExternalTextureProgram drawer = new ExternalTextureProgram();
        shaderDrawer = drawer;
        drawer.setup();
        FrameListenerRelay holder3 = surfaceTextureHolder;
        holder3.getClass();
        SurfaceTexture surfaceTexture2 = holder3.surfaceTexture;
        Surface surface = new Surface(surfaceTexture2);
        float[] fArr = viewMatrix;
        // The eye sits at z=5 looking at the origin with y up. With the frustum's near plane at 5,
        // the z=0 quad lies exactly on the near plane.
        Matrix.setLookAtM(fArr, 0, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
        Matrix.setRotateM(rotationMatrix, 0, 90.0F, 0.0F, 0.0F, 1.0F);
        Size size = this.size;
        int width = size.getWidth();
        int height = size.getHeight();
        int version = 2;
        // The major version is the first number after "OpenGL ES" in the version string, so
        // "OpenGL ES 3.2" gives 3. An unmatched or unparseable string keeps 2.
        String versionString = GLES20.glGetString(7938);
        if (versionString != null) {
            kotlin.text.MatchResult match = new kotlin.text.Regex("OpenGL ES (\\d+)").find(versionString, 0);
            String majorStr = match == null ? null : (String) kotlin.collections.CollectionsKt.getOrNull(match.getGroupValues(), 1);
            Integer maybeVersion = majorStr == null ? null : IntParser.parseInt(majorStr);
            if (maybeVersion != null) {
                version = maybeVersion;
            }
        }
        glVersion = version;
        StringBuilder sb = new StringBuilder("Camera GL: ");
        sb.append(GLES20.glGetString(7938));
        sb.append(" (major=");
        sb.append(glVersion);
        sb.append(")");
        String message = sb.toString();
        AppLogger.init();
        AppLogger.instance.log(4, message);
        // The recorder is built on the current context and display; requireNonNull throws if
        // either is missing.
        hintWorker = new GlVideoRecorder(
                width,
                height,
                Objects.requireNonNull(EGL14.eglGetCurrentContext()),
                Objects.requireNonNull(EGL14.eglGetCurrentDisplay()),
                glVersion);
        // Captured so onDrawFrame can restore them after the recorder hand-off.
        eglContext = EGL14.eglGetCurrentContext();
        eglDisplay = EGL14.eglGetCurrentDisplay();
        eglSurface = EGL14.eglGetCurrentSurface(12377);
        // Blit program for the final pass. The shaders are deleted after linking because the
        // program keeps them.
        int vs = compileShader(35633, VERTEX_SHADER);
        int fs = compileShader(35632, FRAGMENT_SHADER);
        int prog = GLES20.glCreateProgram();
        program = prog;
        GLES20.glAttachShader(prog, vs);
        GLES20.glAttachShader(prog, fs);
        GLES20.glLinkProgram(prog);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        positionAttrib = GLES20.glGetAttribLocation(prog, "aPosition");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "aTexCoord");
        textureUniform = GLES20.glGetUniformLocation(program, "uTexture");
        GLES20.glUseProgram(program);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glVertexAttribPointer(positionAttrib, 2, 5126, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, 5126, false, 0, texCoordBuffer);
        // Frames signalled before this point are discarded.
        pendingFrames.set(0);
        // A new context needs the filter reset and its size resent on the next draw.
        if (filter != null) {
            filterNeedsReset = true;
            lastWidth = 0;
            lastHeight = 0;
        }
        // The preview receives a Surface over the new SurfaceTexture and its listener is told. The
        // old Surface is released only if it differs.
        VideoGlSurfaceView preview = previewView;
        Surface oldSurface = preview.surface;
        preview.surface = surface;
        PreviewSink listener = preview.listener;
        if (listener != null) {
            listener.setSurface(surface);
        }
        if (oldSurface != null && oldSurface != surface) {
            oldSurface.release();
        }
        // Width and height are swapped for the framebuffer, the filter and the viewport. For
        // example, a 1920x1080 camera size gives a 1080x1920 framebuffer and viewAspect 1080/1920
        // = 0.5625.
        float viewAspect = height / (float) width;
        scaleY = viewAspect;
        // width/width is 1 for any nonzero width, so the preview frustum spans -1 to 1
        // horizontally.
        scaleX = width / (float) width;
        RenderState fbo = framebuffer;
        fbo.setSize(height, width);
        GlProgram currentFilter = filter;
        if (currentFilter != null) {
            currentFilter.onSizeChanged(height, width);
        }
        scaleY = viewAspect;
        // The camera frustum spans ±viewAspect horizontally and ±1 vertically, with near 5 and far
        // 7.
        Matrix.frustumM(projectionMatrix, 0, -viewAspect, viewAspect, -1.0F, 1.0F, 5.0F, 7.0F);
        Matrix.frustumM(previewProjection, 0, -scaleX, scaleX, -1.0F, 1.0F, 5.0F, 7.0F);
        Matrix.setIdentityM(modelMatrix, 0);
        float[] viewModel = new float[16];
        Matrix.multiplyMM(viewModel, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewModel, 0);
        Matrix.multiplyMM(previewMvpMatrix, 0, previewProjection, 0, viewModel, 0);
        GLES20.glViewport(0, 0, height, width);
    }

    /**
     * Size changes are not handled here; onDrawFrame passes destination size changes on to the
     * filter.
     */
    @Override
    public final void onSurfaceResized() {}

    /**
     * Detaches the frame listener, stops the frame thread and closes the hint session under
     * adpfLock. GL cleanup is queued on the surface view as a task instead of running here.
     */
    public final void release() {
        FrameListenerRelay holder = surfaceTextureHolder;
        if (holder != null) {
            SurfaceTexture surfaceTexture = holder.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.setOnFrameAvailableListener(null);
            }
        }
        HandlerThread handlerThread = frameThread;
        if (handlerThread != null) {
            // quitSafely lets callbacks already due finish before the looper stops.
            handlerThread.quitSafely();
        }
        frameThread = null;
        if (Build.VERSION.SDK_INT >= 31) {
            synchronized (adpfLock) {
                PerformanceHintManager.Session session = hintSession;
                if (session != null) {
                    session.close();
                }
                hintSession = null;
                // -1 makes the next draw create a fresh session.
                hintTid = -1;
            }
        }
        glSurfaceView.queueEvent(new DelegatingTask(26, this));
    }

    /**
     * Returns a texture holding the camera image. Without a filter this is the intermediate
     * framebuffer's texture at its own size; with one, the filter is reset and redrawn into
     * filterOutput at the requested size. Being GL calls, this needs the renderer's context
     * current.
     */
    public final int renderToSize(int targetWidth, int targetHeight) {
        RenderState fbo = framebuffer;
        GlProgram currentFilter = filter;
        if (currentFilter == null) {
            return fbo.textureId;
        }
        RenderState out = filterOutput;
        if (out == null || out.width != targetWidth || out.height != targetHeight) {
            if (out != null) {
                out.release();
            }
            out = new RenderState();
            out.setSize(targetWidth, targetHeight);
            filterOutput = out;
        }
        out.bind();
        GLES20.glViewport(0, 0, targetWidth, targetHeight);
        GLES20.glClear(16640);
        currentFilter.reset();
        currentFilter.onSizeChanged(targetWidth, targetHeight);
        // Zeroing the remembered size makes the next onDrawFrame resend its own size to the
        // filter.
        lastWidth = 0;
        lastHeight = 0;
        currentFilter.draw(fbo.textureId, out, 0L);
        return out.textureId;
    }

    /**
     * Runs on the frame thread: it only counts the frame and requests a render, leaving all GL
     * work to onDrawFrame.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        pendingFrames.incrementAndGet();
        glSurfaceView.requestRender();
    }
}
