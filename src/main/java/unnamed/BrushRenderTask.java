/*
 * Runnable that acts on a BrushGLSurfaceView's StrokeRenderer, in the mode its constructor sets.
 * Mode 0 does nothing except fail when the renderer is missing. Mode 1 ends the current stroke: it
 * resets the touch store and the active brush, composites the stroke framebuffer with the current
 * back buffer into the next slot of the back buffer ring, and advances the ring index. It then
 * clears the stroke framebuffer, passes the new index to the overlay shader and requests a redraw.
 * The GLES20 calls need the view's GL context to be current on the thread that runs this, and the
 * composite has to finish before the ring index moves.
 */
package unnamed;

import android.opengl.GLES20;
import kotlin.jvm.internal.Intrinsics;

import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;

public final class BrushRenderTask implements Runnable {
    // 0 only checks that the renderer is set; any other value clears the current stroke.
    public final int mode;
    public final BrushGLSurfaceView $view;

    public BrushRenderTask(BrushGLSurfaceView brushGLSurfaceView, float f) {
        this.mode = 0;
        this.$view = brushGLSurfaceView;
    }

    public BrushRenderTask(BrushGLSurfaceView brushGLSurfaceView) {
        this.mode = 1;
        this.$view = brushGLSurfaceView;
    }

    @Override
    public final void run() {
        BrushGLSurfaceView view = this.$view;
        switch (this.mode) {
            case 0:
                // A null renderer raises Kotlin's uninitialized-property exception, and that call
                // always throws, so the following throw null is never reached; each later null
                // check works the same way.
                if (view.renderer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                return;
            default: {
                StrokeRenderer strokeRenderer2 = view.renderer;
                if (strokeRenderer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                TouchDataStore touchDataStore = strokeRenderer2.touchDataStore;
                // Without a touch store nothing is reset or drawn, but the view still gets a
                // render request at the end.
                if (touchDataStore != null) {
                    // Drops the queued touches and the last point, and marks the stroke as ended
                    // with no active pointer, so no earlier input carries into the next stroke.
                    touchDataStore.touches.clear();
                    TouchDataStore touchDataManager = strokeRenderer2.touchDataStore;
                    if (touchDataManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchDataManager");
                        throw null;
                    }
                    touchDataManager.lastPoint = null;
                    touchDataManager.strokeEnded = true;
                    touchDataManager.hasActivePointer = false;
                    // The brush is reset only when one is active; a null brush is skipped.
                    PaintBrush paintBrush = strokeRenderer2.activeBrush;
                    if (paintBrush != null) {
                        paintBrush.reset();
                    }
                    // The GL commit runs only when the stroke buffer exists; otherwise the touch
                    // reset still happens and the overlay call can still happen.
                    if (strokeRenderer2.strokeBufferManager != null) {
                        // Sets the viewport to the full canvas width and height so the composite
                        // is drawn over the whole canvas area.
                        GLES20.glViewport(0, 0, strokeRenderer2.canvasWidth, strokeRenderer2.canvasHeight);
                        RingFramebuffer backBufferManager = strokeRenderer2.backBufferManager;
                        if (backBufferManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                            throw null;
                        }
                        // The target slot is (index + 1) % count, so index 2
                        // with count 3 wraps to slot 0. The texture, framebuffer and
                        // renderbuffer below must all use that same slot.
                        GLES20.glBindTexture(3553, ((int[]) backBufferManager.texCoordsOrTextures)[(backBufferManager.mvpHandleOrIndex + 1) % backBufferManager.programOrCount]);
                        RingFramebuffer backBufferManager2 = strokeRenderer2.backBufferManager;
                        if (backBufferManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                            throw null;
                        }
                        GLES20.glBindFramebuffer(36160, ((int[]) backBufferManager2.drawOrderOrFramebuffers)[(backBufferManager2.mvpHandleOrIndex + 1) % backBufferManager2.programOrCount]);
                        RingFramebuffer backBufferManager3 = strokeRenderer2.backBufferManager;
                        if (backBufferManager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                            throw null;
                        }
                        GLES20.glBindRenderbuffer(36161, ((int[]) backBufferManager3.verticesOrRenderbuffers)[(backBufferManager3.mvpHandleOrIndex + 1) % backBufferManager3.programOrCount]);

                        // Turns off GL_BLEND and GL_DEPTH_TEST, so the pixels drawn next replace
                        // the contents of the target slot instead of being mixed with them or
                        // depth-tested.
                        GLES20.glDisable(3042);

                        GLES20.glDisable(2929);

                        RingFramebuffer backBufferSquare = strokeRenderer2.backBufferSquare;
                        if (backBufferSquare == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backBufferSquare");
                            throw null;
                        }
                        float[] mvpMatrix = strokeRenderer2.mvpMatrix;
                        RingFramebuffer strokeBufferManager = strokeRenderer2.strokeBufferManager;
                        if (strokeBufferManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("strokeBufferManager");
                            throw null;
                        }
                        int strokeTexture = strokeBufferManager.getTexture();
                        RingFramebuffer backBufferManager4 = strokeRenderer2.backBufferManager;
                        if (backBufferManager4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                            throw null;
                        }
                        // Composites the stroke texture over the current back buffer into the
                        // bound next slot. This must run before the index advances.
                        backBufferSquare.drawBlended(strokeTexture, backBufferManager4.getTexture(), mvpMatrix);

                        RingFramebuffer backBufferManager5 = strokeRenderer2.backBufferManager;
                        if (backBufferManager5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                            throw null;
                        }
                        // Move on to the next back buffer of the ring.
                        int nextIndex = backBufferManager5.mvpHandleOrIndex + 1;
                        int bufferCount = backBufferManager5.programOrCount;
                        backBufferManager5.mvpHandleOrIndex = nextIndex % bufferCount;
                        // usedCount grows by one on each commit but is capped at count minus one.
                        // Starting from index 0 and usedCount 0 with count 3, four commits give
                        // index 1, 2, 0, 1 and usedCount 1, 2, 2, 2.
                        backBufferManager5.usedCount = Math.min(backBufferManager5.usedCount + 1, bufferCount - 1);
                        RingFramebuffer strokeBufferManager2 = strokeRenderer2.strokeBufferManager;
                        if (strokeBufferManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("strokeBufferManager");
                            throw null;
                        }
                        // Rebinds the stroke framebuffer and its renderbuffer and clears the color
                        // to transparent black, so the next stroke starts on an empty buffer.
                        GLES20.glBindFramebuffer(36160, strokeBufferManager2.getFramebuffer());

                        RingFramebuffer strokeBufferManager3 = strokeRenderer2.strokeBufferManager;
                        if (strokeBufferManager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("strokeBufferManager");
                            throw null;
                        }
                        GLES20.glBindRenderbuffer(36161, strokeBufferManager3.getRenderbuffer());

                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(16384);
                    }
                    // Runs after the advance, so the overlay shader gets the slot that was just
                    // written; when the GL block was skipped, it gets the unchanged index.
                    DispatchFunction2 dispatchFunction2 = strokeRenderer2.overlayShader;
                    if (dispatchFunction2 != null) {
                        RingFramebuffer backBufferManager6 = strokeRenderer2.backBufferManager;
                        if (backBufferManager6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                            throw null;
                        }
                        dispatchFunction2.invoke(backBufferManager6.mvpHandleOrIndex);
                    }
                }
                // Requested on every mode 1 run, even when the touch store or the stroke buffer
                // was missing.
                view.requestRender();
                return;
            }
        }
    }
}
