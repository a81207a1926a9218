/*
 * Draws frames that arrive on a SurfaceTexture bound to an external OES texture, optionally passes
 * them through a GlProgram effect, and turns pending snapshot requests into bitmaps.
 * onFrameAvailable sets a flag under this object's lock and requests a render. onDrawFrame then
 * latches the new image, resets or sets up the effect, and draws the camera texture into the back
 * buffer when an effect applies or straight to the target otherwise. It then runs the effect into
 * the target and reads pixels for snapshots. onSurfaceCreated must run first: it creates the
 * texture, relay, back buffer and texture program, and posts a Surface for the frame texture to
 * the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLES11Ext;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameRenderer extends BaseRenderer2 implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * When true, frames are drawn straight to the target even with an effect set.
     */
    public boolean disableEffects;
    /**
     * Becomes true once a frame has been latched; snapshots wait until then.
     */
    public boolean frameUpdated;
    public RenderState backBufferRenderTarget;
    public ExternalTextureProgram program;
    public GlProgram effect;
    /**
     * effectChanged asks for a reset of the effect on the next draw, and effectChanging asks for
     * one setup when not rendering continuously; onSurfaceCreated raises both.
     */
    public boolean effectChanging;
    public boolean effectChanged;
    public FrameListener frameListener;
    public FrameListenerRelay frameTexture;
    public int frameTextureName;
    public int vWidth;
    public int vHeight;
    /**
     * When true, the effect is set up and resized on every frame.
     */
    public boolean renderContinuously = true;
    public long timestamp = 0;
    public boolean newFrameAvailable = false;
    public final float[] mvp = new float[16];
    public final float[] def = new float[16];
    public final float[] identityMatrix = new float[16];
    public final float[] lookAtMatrix = new float[16];
    public final float[] transformMatrix = new float[16];
    public final float[] transformMatrixTex = new float[16];
    public final ArrayList takeSnapshots = new ArrayList();
    public float aspectRatio = 1.0f;
    public final GLView glView;
    public final FrameTimer timer;
    public final Handler snapshotHandler;

    public FrameRenderer(GLView gLView) {
        Matrix.setIdentityM(this.transformMatrix, 0);
        Matrix.setIdentityM(this.transformMatrixTex, 0);
        this.glView = gLView;
        this.timer = new FrameTimer(gLView.getContext());
        this.snapshotHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDrawFrame(RenderState renderState) {
        long jNanoTime = System.nanoTime();
        int drawsEffect;
        // Shares this object's monitor with onFrameAvailable, so a frame signalled during the draw
        // is not lost: the flag is cleared only after its image is latched.
        synchronized (this) {
            drawsEffect = 1;
            if (this.newFrameAvailable) {
                SurfaceTexture surfaceTexture = this.frameTexture.surfaceTexture;
                // A released texture skips the latch, but the transform matrix and timestamp are
                // still read from it.
                if (!surfaceTexture.isReleased()) {
                    surfaceTexture.updateTexImage();
                }
                this.frameTexture.surfaceTexture.getTransformMatrix(this.transformMatrix);
                this.timestamp = this.frameTexture.surfaceTexture.getTimestamp();
                this.newFrameAvailable = false;
                this.frameUpdated = true;
            }
        }
        updateViewSize(renderState.width, renderState.height);
        // The flag stays set while no effect is assigned, so the reset runs on the first draw
        // after one is.
        if (this.effectChanged) {
            GlProgram glProgram = this.effect;
            if (glProgram != null) {
                if (glProgram instanceof CompositeEffect) {
                    // Reset the composite effect together with all of its child effects.
                    CompositeEffect compositeEffect = (CompositeEffect) glProgram;
                    compositeEffect.frameCache.clear();
                    FboPool chainState = compositeEffect.chainState;
                    chainState.initialized = false;
                    chainState.index = 0;
                    ((ArrayList) chainState.buffers).clear();
                    compositeEffect.cachedWidth = 0;
                    compositeEffect.cachedHeight = 0;
                    compositeEffect.reset();
                    for (GlProgram child : (CopyOnWriteArrayList<GlProgram>) compositeEffect.effects) {
                        child.reset();
                    }
                    GlProgram finalEffect = compositeEffect.finalEffect;
                    if (finalEffect != null) {
                        finalEffect.reset();
                    }
                    compositeEffect.resultCache.clear();
                } else {
                    glProgram.reset();
                }
                this.effectChanged = false;
            }
        }
        if (this.renderContinuously) {
            GlProgram glProgram5 = this.effect;
            if (glProgram5 != null) {
                glProgram5.setup();
                glProgram5.onSizeChanged(renderState.width, renderState.height);
            }
        } else if (this.effectChanging) {
            GlProgram glProgram6 = this.effect;
            if (glProgram6 != null) {
                glProgram6.setup();
                glProgram6.onSizeChanged(renderState.width, renderState.height);
            }
            this.effectChanging = false;
        }
        if (this.effect != null && !this.disableEffects) {
            drawsEffect = 1;
        } else {
            drawsEffect = 0;
        }
        // With an active effect the camera frame is drawn into the back buffer first.
        if (drawsEffect != 0) {
            this.backBufferRenderTarget.bind();
            RenderState renderState3 = this.backBufferRenderTarget;
            GLES20.glViewport(0, 0, renderState3.width, renderState3.height);
        } else {
            renderState.bind();
            GLES20.glViewport(0, 0, renderState.width, renderState.height);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        float[] viewMatrix = new float[16];
        // mvp = projection (def) × (lookAt × identity); identity is reset on each size change, so
        // the view part is just the lookAt matrix.
        Matrix.multiplyMM(viewMatrix, 0, this.lookAtMatrix, 0, this.identityMatrix, 0);
        Matrix.multiplyMM(this.mvp, 0, this.def, 0, viewMatrix, 0);
        this.program.drawTexture(this.frameTextureName, this.mvp, this.transformMatrix, this.transformMatrixTex, this.aspectRatio);
        if (drawsEffect != 0) {
            renderState.bind();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            this.effect.draw(this.backBufferRenderTarget.textureId, renderState, this.timestamp);
        }
        // Requests are copied and the list cleared before reading, so requests added after this
        // point wait for a later frame.
        if (!this.takeSnapshots.isEmpty() && this.frameUpdated) {
            ArrayList snapshots = new ArrayList(this.takeSnapshots);
            this.takeSnapshots.clear();
            Bitmap bitmap;
            try {
                int width = renderState.width;
                int height = renderState.height;
                ByteBuffer buffer = CommonUtils.allocateDirect(width, height, 4).order(ByteOrder.nativeOrder());
                renderState.bind();
                // GL_RGBA/GL_UNSIGNED_BYTE is 4 bytes per pixel, matching ARGB_8888.
                // For example, 1080×1920 reads 8,294,400 bytes.
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                ((Buffer) buffer).rewind();
                Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                frame.copyPixelsFromBuffer(buffer);
                // GL rows start at the bottom, so flip the image vertically.
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                matrix.postScale(1.0f, -1.0f, width / 2.0f, height / 2.0f);
                Bitmap flipped = Bitmap.createBitmap(frame, 0, 0, width, height, matrix, false);
                // createBitmap can return its source unchanged, so the source is recycled only
                // when a new bitmap was made.
                if (flipped != frame) {
                    frame.recycle();
                }
                bitmap = flipped;
            } catch (Throwable unused) {
                // Any failure, running out of memory included, leaves the bitmap null; the queued
                // requests are still posted, with that null.
                bitmap = null;
            }
            this.snapshotHandler.post(new DispatchRunnable14(18, snapshots, bitmap));
        }
        // Records the time spent in this draw, in nanoseconds.
        this.timer.record(System.nanoTime() - jNanoTime);
    }

    @Override
    public final void onSurfaceResized() {
        // A positive requested size wins on each axis, else the surface size is used; for example,
        // requested 0×720 on a 1080×1920 surface gives 1080×720.
        int width = this.requestedWidth;
        if (width <= 0) {
            width = this.surfaceWidth;
        }
        int height = this.requestedHeight;
        if (height <= 0) {
            height = this.surfaceHeight;
        }
        updateViewSize(width, height);
    }

    @Override
    public final void onSurfaceCreated() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        this.frameTextureName = iArr[0];
        // A previous relay is detached and its SurfaceTexture released before a new one replaces
        // it, so the old texture no longer calls back into this renderer.
        if (this.frameTexture != null) {
            this.frameTexture.listener = null;
            this.frameTexture.surfaceTexture.release();
        }
        FrameListenerRelay frameListenerRelay = new FrameListenerRelay(this.frameTextureName);
        this.frameTexture = frameListenerRelay;
        frameListenerRelay.listener = this;
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.frameTextureName);
        GlUtils.setTextureParameters(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_NEAREST);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        this.backBufferRenderTarget = new RenderState();
        // Zeroing the cached size makes the next updateViewSize resize the new back buffer even if
        // the view size is unchanged.
        this.vWidth = 0;
        this.vHeight = 0;
        ExternalTextureProgram externalTextureProgram2 = new ExternalTextureProgram();
        this.program = externalTextureProgram2;
        externalTextureProgram2.setup();
        Surface surface = new Surface(this.frameTexture.surfaceTexture);
        this.snapshotHandler.post(new DispatchRunnable14(22, this, surface));
        // The eye sits at z = 5 looking at the origin, and the frustum's near plane is at 5, so on
        // the z = 0 plane x in ±aspect and y in ±1 span the full viewport.
        Matrix.setLookAtM(this.lookAtMatrix, 0, 0.0f, 0.0f, 5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
        synchronized (this) {
            this.newFrameAvailable = false;
        }
        // A fresh GL context means the effect must be reset, and set up again when one is
        // assigned.
        this.effectChanged = true;
        if (this.effect != null) {
            this.effectChanging = true;
        }
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, iArr, 0);
    }

    public final void updateViewSize(int width, int height) {
        // Non-positive or unchanged sizes are ignored. For 1080×1920 the aspect is 0.5625, so the
        // frustum spans −0.5625 to 0.5625 horizontally and −1 to 1 vertically.
        if (width > 0 && height > 0 && (width != this.vWidth || height != this.vHeight)) {
            this.vWidth = width;
            this.vHeight = height;
            this.backBufferRenderTarget.resize(width, height);
            GlProgram glProgram = this.effect;
            if (glProgram != null) {
                glProgram.onSizeChanged(width, height);
            }
            float aspect = (float) width / height;
            this.aspectRatio = aspect;
            Matrix.frustumM(this.def, 0, -aspect, aspect, -1.0f, 1.0f, 5.0f, 7.0f);
            Matrix.setIdentityM(this.identityMatrix, 0);
        }
    }

    @Override
    public final synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only flags the frame here; updateTexImage is left to onDrawFrame.
        this.newFrameAvailable = true;
        this.glView.requestRender();
    }
}
