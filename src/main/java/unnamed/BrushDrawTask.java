/*
 * Prepares one brush stroke on a GL surface view's renderer, then asks the view to redraw. run
 * reads the renderer from the view. Only when the renderer's back-buffer manager exists does it
 * set the viewport to the canvas size, bind the stroke ring's framebuffer and renderbuffer and
 * clear them. It then chooses a brush and a shader filter on the renderer by the ordinal of
 * brushType. The renderer's activeBrush and filter fields are changed in place, and the chosen
 * brush receives the stored size and opacity. run issues GLES20 calls directly, so it needs a
 * current GL context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;

public final class BrushDrawTask implements Runnable {
    /**
     * Picks both the brush and the shader through its ordinal. It must be non-null, because run
     * calls getClass on it before any GL work.
     */
    public final MakeupLayer brushType;
    public final float opacity;
    public final int size;
    public final BrushGLSurfaceView view;

    public BrushDrawTask(BrushGLSurfaceView view, MakeupLayer brushType, int size, float opacity) {
        this.view = view;
        this.brushType = brushType;
        this.size = size;
        this.opacity = opacity;
    }

    @Override
    public final void run() {
        // The view must already hold a renderer when this task runs. A null renderer is passed to
        // Objects2.throwUninitialized.
        StrokeRenderer strokeRenderer = this.view.renderer;
        if (strokeRenderer == null) {
            Objects2.throwUninitialized("renderer");
            throw null;
        }
        MakeupLayer brushType = this.brushType;
        brushType.getClass();
        // With no back-buffer manager, all GL setup and brush selection is skipped, but the render
        // request at the end still happens.
        if (strokeRenderer.backBufferOriginalManager != null) {
            GLES20.glViewport(0, 0, strokeRenderer.canvasWidth, strokeRenderer.canvasHeight);
            RingFramebuffer ringFramebuffer = strokeRenderer.strokeBufferManager;
            if (ringFramebuffer == null) {
                Objects2.throwUninitialized("strokeBufferManager");
                throw null;
            }
            // The framebuffer and renderbuffer both come from strokeBufferManager, so the clear
            // below acts on the stroke ring's buffer. Each access re-reads and re-checks the
            // field.
            GLES20.glBindFramebuffer(36160, ringFramebuffer.framebufferId());
            RingFramebuffer ringFramebuffer2 = strokeRenderer.strokeBufferManager;
            if (ringFramebuffer2 == null) {
                Objects2.throwUninitialized("strokeBufferManager");
                throw null;
            }
            GLES20.glBindRenderbuffer(36161, ringFramebuffer2.renderbufferId());
            // Capability 3042 is turned off and the clear colour is set to all zero, including
            // alpha, before clearing. The stroke buffer therefore starts empty and transparent.
            GLES20.glDisable(3042);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(16384);
            // Ordinals 0, 1 and 2 all share the renderer's brush. Ordinal 3 uses intenseBrush, 4
            // uses brushEA and 5 uses eraserBrush. Any other ordinal calls BranchErrors.noMatch
            // and returns, which skips requestRender.
            switch (brushType.ordinal()) {
                case 0:
                    PaintBrush baseBrush = strokeRenderer.brush;
                    if (baseBrush == null) {
                        Objects2.throwUninitialized("brush");
                        throw null;
                    }
                    strokeRenderer.activeBrush = baseBrush;
                    break;
                case 1:
                    PaintBrush blushBrush = strokeRenderer.brush;
                    if (blushBrush == null) {
                        Objects2.throwUninitialized("brush");
                        throw null;
                    }
                    strokeRenderer.activeBrush = blushBrush;
                    break;
                case 2:
                    PaintBrush highlightBrush = strokeRenderer.brush;
                    if (highlightBrush == null) {
                        Objects2.throwUninitialized("brush");
                        throw null;
                    }
                    strokeRenderer.activeBrush = highlightBrush;
                    break;
                case 3:
                    PaintBrush linerBrush = strokeRenderer.intenseBrush;
                    if (linerBrush == null) {
                        Objects2.throwUninitialized("intenseBrush");
                        throw null;
                    }
                    strokeRenderer.activeBrush = linerBrush;
                    break;
                case 4:
                    PaintBrush tonesBrush = strokeRenderer.brushEA;
                    if (tonesBrush == null) {
                        Objects2.throwUninitialized("brushEA");
                        throw null;
                    }
                    strokeRenderer.activeBrush = tonesBrush;
                    break;
                case 5:
                    PaintBrush contour = strokeRenderer.eraserBrush;
                    if (contour == null) {
                        Objects2.throwUninitialized("eraserBrush");
                        throw null;
                    }
                    strokeRenderer.activeBrush = contour;
                    break;
                default:
                    BranchErrors.noMatch();
                    return;
            }
            // A second switch over the same ordinal chooses the filter, with a separate shader
            // field for each of 0 to 4. An unknown ordinal returns early here too, but by then the
            // first switch has already changed activeBrush.
            switch (brushType.ordinal()) {
                case 0:
                    TransformListener transformListener = strokeRenderer.baseBrushShader;
                    if (transformListener == null) {
                        Objects2.throwUninitialized("baseBrushShader");
                        throw null;
                    }
                    strokeRenderer.filter = transformListener;
                    break;
                case 1:
                    TransformListener transformListener2 = strokeRenderer.blushBrushShader;
                    if (transformListener2 == null) {
                        Objects2.throwUninitialized("blushBrushShader");
                        throw null;
                    }
                    strokeRenderer.filter = transformListener2;
                    break;
                case 2:
                    TransformListener transformListener3 = strokeRenderer.shadowsBrushShader;
                    if (transformListener3 == null) {
                        Objects2.throwUninitialized("shadowsBrushShader");
                        throw null;
                    }
                    strokeRenderer.filter = transformListener3;
                    break;
                case 3:
                    TransformListener transformListener4 = strokeRenderer.linerBrushShader;
                    if (transformListener4 == null) {
                        Objects2.throwUninitialized("linerBrushShader");
                        throw null;
                    }
                    strokeRenderer.filter = transformListener4;
                    break;
                case 4:
                    TransformListener transformListener5 = strokeRenderer.tonesBrushShader;
                    if (transformListener5 == null) {
                        Objects2.throwUninitialized("tonesBrushShader");
                        throw null;
                    }
                    strokeRenderer.filter = transformListener5;
                    break;
                case 5:
                    // The eraser keeps the current shader
                    TransformListener transformListener6 = strokeRenderer.filter;
                    strokeRenderer.filter = transformListener6;
                    break;
                default:
                    BranchErrors.noMatch();
                    return;
            }
            // activeBrush is re-read and null-checked before each setter. size is handed to
            // setColor and opacity to setBrushSize.
            PaintBrush paintBrush = strokeRenderer.activeBrush;
            if (paintBrush != null) {
                paintBrush.setColor(this.size);
            }
            PaintBrush paintBrush2 = strokeRenderer.activeBrush;
            if (paintBrush2 != null) {
                paintBrush2.setBrushSize(this.opacity);
            }
        }
        // This runs whether or not the GL setup ran. The only way to skip it is an early return on
        // an unmatched ordinal.
        this.view.requestRender();
    }
}
