/*
 * Renders touch strokes onto a photo with OpenGL ES for a GLSurfaceView and shows the result on
 * screen. The GL thread calls onSurfaceCreated first, which builds the brush chosen by brushType's
 * ordinal and the eraser. The first onSurfaceChanged then sizes all offscreen framebuffers to
 * canvasBitmap, uploads pendingBitmap and copies that photo into the back and display buffers.
 * After that, each onDrawFrame drains touchDataStore into strokeBufferManager and composites the
 * strokes over the back buffer into its other slot. It then copies or filters the result into
 * backBufferOriginalManager and draws that to the window. Most fields are set outside the
 * constructor and are checked on use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class StrokeRenderer implements GLSurfaceView.Renderer {
    public final Function0<Unit> renderScope;
    /**
     * Its ordinal chooses which brush onSurfaceCreated builds, which overlay buffer
     * onSurfaceChanged allocates and which brush gets a strength. Ordinals 0 to 5 are handled, and
     * anything higher takes the error paths.
     */
    public final MakeupLayer brushType;
    /**
     * Size of canvasBitmap, stored in onSurfaceChanged. Every offscreen pass runs at this size,
     * and mvpMatrix maps this pixel range to clip space.
     */
    public int canvasWidth;
    public int canvasHeight;
    /**
     * Window size from the first onSurfaceChanged call only. onDrawFrame uses it for the final
     * on-screen pass.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Single-target buffer that each frame's strokes are drawn into. The composite step then reads
     * it back as a texture.
     */
    public RingFramebuffer strokeBufferManager;
    /**
     * Used here only as a drawing helper: drawTexture and drawBlended render textures through
     * mvpMatrix into whatever framebuffer is bound at the time.
     */
    public RingFramebuffer backBufferSquare;
    /**
     * Holds the image that reaches the screen. Each frame it receives the composited canvas,
     * either filtered or copied, and is then drawn to framebuffer 0.
     */
    public RingFramebuffer backBufferOriginalManager;
    /**
     * When non-null, it replaces the plain copy into backBufferOriginalManager. It is given the
     * photo texture and the freshly composited texture.
     */
    public TransformListener filter;
    public BrushPainter brush;
    public BrushPainter intenseBrush;
    public EdgeAwareBrush edgeAwareBrush;
    public BrushRenderer eraserBrush;
    /**
     * The brush that onDrawFrame feeds touches to. It stays null if onSurfaceCreated returns early
     * on a texture error, and then every stroke call is skipped.
     */
    public PaintBrush activeBrush;
    /**
     * Touch queue that is emptied at the end of every frame. A new store is made on each
     * onSurfaceCreated, so touches queued before then are dropped.
     */
    public TouchDataStore touchDataStore;
    /**
     * Last touch handed to the brush. It survives across frames, so a held pointer can be redrawn
     * on frames where no new touch arrived.
     */
    public ShadowParams3 currentStroke;
    public Bitmap brushBitmap;
    public Bitmap intenseBrushBitmap;
    /**
     * Must be assigned before the GL callbacks run, because its width and height are read with no
     * null check. Its size fixes the size of every offscreen buffer.
     */
    public Bitmap canvasBitmap;
    public float aspectRatio;
    public DispatchFunction2 overlayShader;
    /**
     * Created in onSurfaceChanged with 2 as the first argument, and its null state gates all
     * one-time setup there. onDrawFrame reads its getTexture() and writes the slot at
     * (mvpHandleOrIndex + 1) % programOrCount.
     */
    public RingFramebuffer backBufferManager;
    /**
     * Orthographic map from canvas pixels to clip space, built in onSurfaceChanged. For a
     * 1000-pixel-wide canvas, x = 500 gives 2*500/1000 - 1 = 0, the centre.
     */
    public final float[] mvpMatrix;
    public final float[] projectionMatrix;
    public RingFramebuffer highlightBufferManager;
    public final float[] touchMatrix;
    public RingFramebuffer intenseBufferManager;
    public SobelEdgeFilter glowBrush;
    public RingFramebuffer softBufferManager;
    public RingFramebuffer shaderBufferManager;
    /**
     * GL name of the uploaded photo. It is 0 when texture generation failed, and it seeds both
     * buffers and feeds filter.
     */
    public int textureId;
    /**
     * One-element out-array for glGenTextures. The starting value 1 is overwritten by the call.
     */
    public final int[] textureNameBuffer;
    /**
     * Photo uploaded during the first onSurfaceChanged, which then recycles it and sets this to
     * null. The caller must not draw with that Bitmap afterwards.
     */
    public Bitmap pendingBitmap;
    /**
     * Set by PaintToolView to its surface's requestRender: the surface draws only when dirty, so the
     * renderer asks for the next frame itself while a pointer stays down (see onDrawFrame).
     */
    public Function0<Unit> onRenderRequest;

    /**
     * Only stores the callback and brush type and allocates the matrices. Every GL object is made
     * later in onSurfaceCreated and onSurfaceChanged, which GLSurfaceView calls on its GL thread
     * with the context current.
     */
    public StrokeRenderer(Context context, Function0<Unit> drawingListenerE, MakeupLayer brushType) {
        this.renderScope = drawingListenerE;
        this.brushType = brushType;
        this.mvpMatrix = new float[16];
        this.projectionMatrix = new float[16];
        this.touchMatrix = new float[16];
        new Rect();
        this.textureNameBuffer = new int[]{1};
    }


    /**
     * Needs both onSurfaceCreated and the first onSurfaceChanged to have run. Before that, the
     * first unset buffer or store makes it throw UninitializedPropertyAccessException.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        // Every pass until the window pass draws into canvas-sized buffers, so the viewport uses
        // the canvas size here. It switches to the surface size further down.
        GLES20.glViewport(0, 0, this.canvasWidth, this.canvasHeight);

        // Render strokes into the stroke buffer
        RingFramebuffer glFilterPass = this.strokeBufferManager;
        if (glFilterPass == null) {
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
            // null after it never runs. Each repeated null check in this class follows this
            // pattern.
            Intrinsics.throwUninitializedPropertyAccessException("strokeBufferManager");
            throw null;
        }
        // Binding the stroke buffer's texture, framebuffer and renderbuffer makes the brush draws
        // below land in that buffer.
        GLES20.glBindTexture(3553, glFilterPass.getTexture());
        RingFramebuffer glFilterPass2 = this.strokeBufferManager;
        if (glFilterPass2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strokeBufferManager");
            throw null;
        }
        GLES20.glBindFramebuffer(36160, glFilterPass2.getFramebuffer());
        RingFramebuffer glFilterPass3 = this.strokeBufferManager;
        if (glFilterPass3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strokeBufferManager");
            throw null;
        }
        GLES20.glBindRenderbuffer(36161, glFilterPass3.getRenderbuffer());

        // RGB is added with factors ONE and ZERO, so stroke colour replaces what is there. Alpha
        // uses equation 32776 (max), so coverage only grows: an existing 0.6 stays 0.6 under a 0.3
        // dab.
        GLES20.glEnable(3042);
        GLES20.glBlendEquationSeparate(32774, 32776);
        GLES20.glBlendFuncSeparate(1, 0, 1, 1);

        TouchDataStore touchDataStore = this.touchDataStore;
        if (touchDataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchDataManager");
            throw null;
        }
        // For each queued touch the order is pointer event, then updateGeometry, then draw.
        // Geometry has to reflect the new touch before it is drawn.
        Iterator it = touchDataStore.touches.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Assigned before the brush calls, so after the loop it holds the frame's last touch.
            this.currentStroke = (ShadowParams3) next;
            PaintBrush paintBrush = this.activeBrush;
            if (paintBrush != null) {
                paintBrush.onPointerEvent((ShadowParams3) next);
            }

            PaintBrush paintBrush2 = this.activeBrush;
            if (paintBrush2 != null) {
                paintBrush2.updateGeometry();
            }

            PaintBrush paintBrush3 = this.activeBrush;
            if (paintBrush3 != null) {
                paintBrush3.draw(this.mvpMatrix);
            }
        }
        TouchDataStore touchDataStore2 = this.touchDataStore;
        if (touchDataStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchDataManager");
            throw null;
        }
        // While a pointer is down, the last stroke is fed again with touchMatrix and then reset.
        // If the queue was empty this frame, that stroke comes from an earlier frame. If no stroke
        // was ever seen, only the render request runs.
        if (touchDataStore2.hasActivePointer) {
            ShadowParams3 stroke = this.currentStroke;
            if (stroke != null) {
                PaintBrush paintBrush4 = this.activeBrush;
                if (paintBrush4 != null) {
                    paintBrush4.onPointerEvent(stroke);
                }

                PaintBrush paintBrush5 = this.activeBrush;
                if (paintBrush5 != null) {
                    paintBrush5.setMvpMatrix(this.touchMatrix);
                }

                PaintBrush paintBrush6 = this.activeBrush;
                if (paintBrush6 != null) {
                    paintBrush6.reset();
                }
            }
            // The held stroke is drawn again on every frame until the pointer lifts.
            if (this.onRenderRequest != null) {
                this.onRenderRequest.invoke();
            }
        }

        // Sets both RGB and alpha back to add, undoing the separate alpha mode used for the stroke
        // pass.
        GLES20.glBlendEquation(32774);
        RingFramebuffer glFilterPass5 = this.backBufferManager;
        if (glFilterPass5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
            throw null;
        }
        // Targets the back buffer's next ring slot. With mvpHandleOrIndex 0 and programOrCount 2,
        // (0 + 1) % 2 = 1. The texture, framebuffer and renderbuffer all use the same index.
        GLES20.glBindTexture(3553, ((int[]) glFilterPass5.texCoordsOrTextures)[(glFilterPass5.mvpHandleOrIndex + 1) % glFilterPass5.programOrCount]);
        RingFramebuffer glFilterPass6 = this.backBufferManager;
        if (glFilterPass6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
            throw null;
        }
        GLES20.glBindFramebuffer(36160, ((int[]) glFilterPass6.drawOrderOrFramebuffers)[(glFilterPass6.mvpHandleOrIndex + 1) % glFilterPass6.programOrCount]);
        RingFramebuffer glFilterPass7 = this.backBufferManager;
        if (glFilterPass7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
            throw null;
        }
        GLES20.glBindRenderbuffer(36161, ((int[]) glFilterPass7.verticesOrRenderbuffers)[(glFilterPass7.mvpHandleOrIndex + 1) % glFilterPass7.programOrCount]);
        // With blending and depth testing off, the composite writes pixels directly instead of
        // mixing them with the slot's old contents.
        GLES20.glDisable(3042);
        GLES20.glDisable(2929);

        RingFramebuffer glFilterPass8 = this.backBufferSquare;
        if (glFilterPass8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferSquare");
            throw null;
        }
        RingFramebuffer glFilterPass9 = this.strokeBufferManager;
        if (glFilterPass9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strokeBufferManager");
            throw null;
        }
        int texture = glFilterPass9.getTexture();
        RingFramebuffer glFilterPass10 = this.backBufferManager;
        if (glFilterPass10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
            throw null;
        }
        // Combines the stroke texture with the back buffer's getTexture() and writes the result
        // into the bound next slot.
        glFilterPass8.drawBlended(texture, glFilterPass10.getTexture(), this.mvpMatrix);

        RingFramebuffer glFilterPass11 = this.backBufferOriginalManager;
        if (glFilterPass11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferOriginalManager");
            throw null;
        }
        GLES20.glBindTexture(3553, glFilterPass11.getTexture());
        RingFramebuffer glFilterPass12 = this.backBufferOriginalManager;
        if (glFilterPass12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferOriginalManager");
            throw null;
        }
        GLES20.glBindFramebuffer(36160, glFilterPass12.getFramebuffer());
        RingFramebuffer glFilterPass13 = this.backBufferOriginalManager;
        if (glFilterPass13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferOriginalManager");
            throw null;
        }
        GLES20.glBindRenderbuffer(36161, glFilterPass13.getRenderbuffer());
        GLES20.glDisable(3042);
        GLES20.glDisable(2929);

        // With a filter, the photo texture and the composited slot go through onMatrixChanged.
        // Without one, the composited slot is copied unchanged. The slot index is computed the
        // same way as above.
        TransformListener glFilter3 = this.filter;
        if (glFilter3 != null) {
            int i = this.textureId;
            RingFramebuffer glFilterPass14 = this.backBufferManager;
            if (glFilterPass14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                throw null;
            }
            glFilter3.onMatrixChanged(i, ((int[]) glFilterPass14.texCoordsOrTextures)[(glFilterPass14.mvpHandleOrIndex + 1) % glFilterPass14.programOrCount], this.mvpMatrix);
        } else {
            RingFramebuffer glFilterPass15 = this.backBufferSquare;
            if (glFilterPass15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferSquare");
                throw null;
            }
            RingFramebuffer glFilterPass16 = this.backBufferManager;
            if (glFilterPass16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                throw null;
            }
            int[] iArr = (int[]) glFilterPass16.texCoordsOrTextures;
            glFilterPass15.drawTexture(iArr[(glFilterPass16.mvpHandleOrIndex + 1) % glFilterPass16.programOrCount], this.mvpMatrix);
        }

        // Framebuffer 0 is the window surface, so unbinding here and using the surface viewport
        // sends the next draw to the screen.
        GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glBindRenderbuffer(36161, 0);
        GLES20.glDisable(3042);
        GLES20.glDisable(2929);
        // Clears both the colour bits (16384) and the depth bits (256) before the final draw.
        GLES20.glClear(16384 | 256);

        RingFramebuffer glFilterPass17 = this.backBufferSquare;
        if (glFilterPass17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferSquare");
            throw null;
        }
        RingFramebuffer glFilterPass18 = this.backBufferOriginalManager;
        if (glFilterPass18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBufferOriginalManager");
            throw null;
        }
        // Draws the display buffer, stretched by mvpMatrix over the surface viewport.
        glFilterPass17.drawTexture(glFilterPass18.getTexture(), this.mvpMatrix);


        TouchDataStore touchDataStore3 = this.touchDataStore;
        if (touchDataStore3 != null) {
            // Emptying the queue means each touch is drawn only once. A held pointer is redrawn
            // from currentStroke instead.
            touchDataStore3.touches.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchDataManager");
            throw null;
        }
    }

    /**
     * Does its work only while backBufferManager is null, so only the first call does anything.
     * Later calls, such as after a resize, leave every field alone, including surfaceWidth. It
     * needs canvasBitmap set and onSurfaceCreated already run.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        Bitmap bitmap = this.canvasBitmap;
        float f = bitmap.getWidth();
        Bitmap bitmap2 = this.canvasBitmap;

        // The width is held in a float before the division, so the ratio is fractional: 1200 x 800
        // gives 1.5.
        this.aspectRatio = f / bitmap2.getHeight();

        if (this.backBufferManager == null) {
            Bitmap bitmap3 = this.canvasBitmap;
            float width2 = bitmap3.getWidth();
            Bitmap bitmap4 = this.canvasBitmap;
            float height2 = bitmap4.getHeight();
            this.backBufferSquare = new RingFramebuffer(width2, height2, 0);

            new ProtoCodec(this.aspectRatio);

            Bitmap bitmap5 = this.canvasBitmap;
            int width3 = bitmap5.getWidth();
            Bitmap bitmap6 = this.canvasBitmap;
            this.backBufferManager = new RingFramebuffer(2, width3, bitmap6.getHeight());

            Bitmap bitmap7 = this.canvasBitmap;
            int width4 = bitmap7.getWidth();
            Bitmap bitmap8 = this.canvasBitmap;
            this.backBufferOriginalManager = new RingFramebuffer(1, width4, bitmap8.getHeight());

            Bitmap bitmap9 = this.canvasBitmap;
            int width5 = bitmap9.getWidth();
            Bitmap bitmap10 = this.canvasBitmap;
            this.strokeBufferManager = new RingFramebuffer(1, width5, bitmap10.getHeight());


            // create the overlay buffer for the brush type

            int ordinal = this.brushType.ordinal();
            // Allocates one overlay target per brush type: 0 highlight, 1 shader, 2 soft, 3
            // intense, 4 a SobelEdgeFilter. Ordinal 5 gets none.
            if (ordinal == 0) {
                Bitmap bitmap11 = this.canvasBitmap;
                float width6 = bitmap11.getWidth();
                Bitmap bitmap12 = this.canvasBitmap;
                float height6 = bitmap12.getHeight();
                this.highlightBufferManager = new RingFramebuffer(width6, height6, 1);
            } else if (ordinal == 1) {
                Bitmap bitmap13 = this.canvasBitmap;
                float width7 = bitmap13.getWidth();
                Bitmap bitmap14 = this.canvasBitmap;
                float height7 = bitmap14.getHeight();
                this.shaderBufferManager = new RingFramebuffer(width7, height7, 2);
            } else if (ordinal == 2) {
                Bitmap bitmap15 = this.canvasBitmap;
                float width8 = bitmap15.getWidth();
                Bitmap bitmap16 = this.canvasBitmap;
                float height8 = bitmap16.getHeight();
                this.softBufferManager = new RingFramebuffer(width8, height8, 4);
            } else if (ordinal == 3) {
                Bitmap bitmap17 = this.canvasBitmap;
                float width9 = bitmap17.getWidth();
                Bitmap bitmap18 = this.canvasBitmap;
                float height9 = bitmap18.getHeight();
                this.intenseBufferManager = new RingFramebuffer(width9, height9, 3);
            } else if (ordinal == 4) {
                Bitmap bitmap19 = this.canvasBitmap;
                float width10 = bitmap19.getWidth();
                Bitmap bitmap20 = this.canvasBitmap;
                float height10 = bitmap20.getHeight();
                this.glowBrush = new SobelEdgeFilter(width10, height10);
            } else if (ordinal != 5) {
                // Reports the unknown type and returns before sizes, matrices, seeding and
                // renderScope run. backBufferManager is already set by this point, so later calls
                // also skip setup.
                ErrorReporter.report();
                return;
            }

            // The only place the window size is recorded.
            this.surfaceWidth = width;
            this.surfaceHeight = height;

            Bitmap bitmap23 = this.canvasBitmap;
            this.canvasWidth = bitmap23.getWidth();
            Bitmap bitmap24 = this.canvasBitmap;
            this.canvasHeight = bitmap24.getHeight();
            GLES20.glViewport(0, 0, this.canvasWidth, this.canvasHeight);

            // Asks EGL to preserve the current draw surface's colour buffer across swaps. The
            // attribute is EGL_SWAP_BEHAVIOR, set to EGL_BUFFER_PRESERVED.
            EGL14.eglSurfaceAttrib(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(12377), 12435, 12436);

            ordinal = this.brushType.ordinal();
            // Brush strength is the surface width divided by the canvas width: 1080 / 2160 = 0.5.
            // The float cast stops that from becoming 0. Ordinals 0, 1 and 2 set brush and 3 sets
            // intenseBrush. Ordinals 4 and 5 only check that their brush exists.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    BrushPainter brushPainter = this.brush;
                    if (brushPainter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brush");
                        throw null;
                    }
                    Bitmap bitmap25 = this.canvasBitmap;
                    brushPainter.strength = (float) width / bitmap25.getWidth();
                    BrushPainter brushPainter2 = this.brush;
                    if (brushPainter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brush");
                        throw null;
                    }
                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        BrushPainter brushPainter3 = this.intenseBrush;
                        if (brushPainter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("intenseBrush");
                            throw null;
                        }
                        Bitmap bitmap26 = this.canvasBitmap;
                        brushPainter3.strength = (float) width / bitmap26.getWidth();
                        BrushPainter brushPainter4 = this.intenseBrush;
                        if (brushPainter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("intenseBrush");
                            throw null;
                        }
                    } else if (ordinal == 4) {
                        EdgeAwareBrush edgeAwareBrush = this.edgeAwareBrush;
                        if (edgeAwareBrush == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("brushEA");
                            throw null;
                        }
                    } else if (ordinal == 5) {
                        BrushRenderer brushRenderer = this.eraserBrush;
                        if (brushRenderer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eraserBrush");
                            throw null;
                        }
                    } else {
                        ErrorReporter.report();
                        return;
                    }
                } else {
                    BrushPainter brushPainter5 = this.brush;
                    if (brushPainter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brush");
                        throw null;
                    }
                    Bitmap bitmap27 = this.canvasBitmap;
                    brushPainter5.strength = (float) width / bitmap27.getWidth();
                    BrushPainter brushPainter6 = this.brush;
                    if (brushPainter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brush");
                        throw null;
                    }
                }
            } else {
                BrushPainter brushPainter7 = this.brush;
                if (brushPainter7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brush");
                    throw null;
                }
                Bitmap bitmap28 = this.canvasBitmap;
                brushPainter7.strength = (float) width / bitmap28.getWidth();
                BrushPainter brushPainter8 = this.brush;
                if (brushPainter8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brush");
                    throw null;
                }
            }

            // The eraser has to exist for every brush type. This throws if onSurfaceCreated has
            // not run.
            BrushRenderer brushRenderer2 = this.eraserBrush;
            if (brushRenderer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eraserBrush");
                throw null;
            }

            // mvpMatrix spans the canvas in pixels. projectionMatrix is a fixed unit box with
            // depth range 1 to 2.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.canvasWidth, 0.0f, this.canvasHeight, -1.0f, 1.0f);
            Matrix.orthoM(this.projectionMatrix, 0, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, 2.0f);
            RingFramebuffer glFilterPass = this.backBufferManager;
            if (glFilterPass == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                throw null;
            }
            // Binds the back buffer so the photo can be copied into it before any stroke is drawn.
            GLES20.glBindTexture(3553, glFilterPass.getTexture());
            RingFramebuffer glFilterPass2 = this.backBufferManager;
            if (glFilterPass2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                throw null;
            }
            GLES20.glBindFramebuffer(36160, glFilterPass2.getFramebuffer());
            RingFramebuffer glFilterPass3 = this.backBufferManager;
            if (glFilterPass3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferManager");
                throw null;
            }
            GLES20.glBindRenderbuffer(36161, glFilterPass3.getRenderbuffer());

            // The photo is uploaded once, during the first setup.
            Bitmap photo = this.pendingBitmap;
            if (photo != null) {
                int[] textureName = this.textureNameBuffer;
                GLES20.glGenTextures(1, textureName, 0);
                // Texture parameters and pixels are set only when GL returned a non-zero name.
                // Linear filtering (9729) smooths the scaled photo.
                if (textureName[0] != 0) {
                    GLES20.glBindTexture(3553, textureName[0]);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLUtils.texImage2D(3553, 0, photo, 0);
                }

                if (textureName[0] == 0) {
                    // Level 6 is Android's error log level. textureId still becomes 0, so the
                    // later seed draws use texture 0.
                    Logger3.forTag(StrokeRenderer.class.getSimpleName()).get().log(6, "Error loading texture.");
                }
                this.textureId = textureName[0];
                // texImage2D has already copied the pixels to GL, so the Bitmap's memory can be
                // freed. Clearing the field stops any second upload.
                photo.recycle();
                this.pendingBitmap = null;
            }

            RingFramebuffer glFilterPass4 = this.backBufferSquare;
            if (glFilterPass4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferSquare");
                throw null;
            }
            // Seeds the back buffer with the photo, so the first composite has a base to draw
            // over.
            glFilterPass4.drawTexture(this.textureId, this.mvpMatrix);

            RingFramebuffer glFilterPass5 = this.backBufferOriginalManager;
            if (glFilterPass5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferOriginalManager");
                throw null;
            }
            GLES20.glBindTexture(3553, glFilterPass5.getTexture());
            RingFramebuffer glFilterPass6 = this.backBufferOriginalManager;
            if (glFilterPass6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferOriginalManager");
                throw null;
            }
            GLES20.glBindFramebuffer(36160, glFilterPass6.getFramebuffer());
            RingFramebuffer glFilterPass7 = this.backBufferOriginalManager;
            if (glFilterPass7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferOriginalManager");
                throw null;
            }
            GLES20.glBindRenderbuffer(36161, glFilterPass7.getRenderbuffer());
            // Also seeds the display buffer, so the photo appears before any stroke arrives.
            RingFramebuffer glFilterPass8 = this.backBufferSquare;
            if (glFilterPass8 != null) {
                glFilterPass8.drawTexture(this.textureId, this.mvpMatrix);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("backBufferSquare");
                throw null;
            }
            // renderScope is PaintToolView's rendererCallback, which hides its progress view. It runs
            // only after both buffers are seeded.
            this.renderScope.invoke();
        }
    }


    /**
     * Needs brushBitmap and canvasBitmap set, and intenseBrushBitmap as well for ordinal 3. It
     * builds a new eraser and touch store every time it runs.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig eGLConfig) {
        GLES20.glClear(16384 | 256);
        this.eraserBrush = new BrushRenderer();
        this.touchDataStore = new TouchDataStore();
        // Ordinal 3 builds intenseBrush from intenseBrushBitmap, and ordinal 4 builds the
        // edge-aware brush. Every other ordinal, 5 included, gets BrushPainter(0) through
        // loadTextures.
        int ordinal = this.brushType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            BrushPainter brushPainter9 = new BrushPainter(0);
                            this.brush = brushPainter9;
                            Bitmap bitmap13 = this.brushBitmap;
                            Bitmap bitmap14 = this.canvasBitmap;
                            brushPainter9.loadTextures(bitmap13, bitmap14);
                            BrushPainter brushPainter10 = this.brush;
                            if (brushPainter10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("brush");
                                throw null;
                            }
                            this.activeBrush = brushPainter10;
                        } else {
                            EdgeAwareBrush edgeAwareBrush = new EdgeAwareBrush();
                            this.edgeAwareBrush = edgeAwareBrush;
                            Bitmap brushImage = this.brushBitmap;
                            Bitmap canvasImage = this.canvasBitmap;
                            // Makes brush, previous and scratch texture names and uploads the
                            // brush image with nearest filtering (9728). It then records the
                            // canvas size.
                            GLES20.glUseProgram(edgeAwareBrush.programId);
                            int[] brushTextures = edgeAwareBrush.textureIds;
                            GLES20.glGenTextures(1, brushTextures, 0);
                            GLES20.glGenTextures(1, edgeAwareBrush.previousTextures, 0);
                            GLES20.glGenTextures(1, edgeAwareBrush.scratchTextures, 0);
                            GLES20.glBindTexture(3553, brushTextures[0]);
                            GLES20.glTexParameteri(3553, 10241, 9728);
                            GLES20.glTexParameteri(3553, 10240, 9728);
                            GLUtils.texImage2D(3553, 0, brushImage, 0);
                            // Checked after the upload. A zero name returns before activeBrush is
                            // set and before the eraser is set up.
                            if (brushTextures[0] == 0) {
                                Logger4.error("Brush tex error");
                                return;
                            }
                            edgeAwareBrush.imageWidth = canvasImage.getWidth();
                            edgeAwareBrush.imageHeight = canvasImage.getHeight();
                            EdgeAwareBrush edgeAwareBrush2 = this.edgeAwareBrush;
                            if (edgeAwareBrush2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("brushEA");
                                throw null;
                            }
                            this.activeBrush = edgeAwareBrush2;
                        }
                    } else {
                        BrushPainter brushPainter = new BrushPainter(1);
                        this.intenseBrush = brushPainter;
                        Bitmap brushImage = this.intenseBrushBitmap;
                        Bitmap canvasImage = this.canvasBitmap;
                        // Same inline setup as the edge-aware brush, but the image comes from
                        // intenseBrushBitmap.
                        GLES20.glUseProgram(brushPainter.programId);
                        int[] brushTextures = brushPainter.brushTextures;
                        GLES20.glGenTextures(1, brushTextures, 0);
                        GLES20.glGenTextures(1, brushPainter.previousTextures, 0);
                        GLES20.glGenTextures(1, brushPainter.scratchTextures, 0);
                        GLES20.glBindTexture(3553, brushTextures[0]);
                        GLES20.glTexParameteri(3553, 10241, 9728);
                        GLES20.glTexParameteri(3553, 10240, 9728);
                        GLUtils.texImage2D(3553, 0, brushImage, 0);
                        if (brushTextures[0] == 0) {
                            Logger4.error("Brush tex error");
                            return;
                        }
                        brushPainter.imageWidth = canvasImage.getWidth();
                        brushPainter.imageHeight = canvasImage.getHeight();
                        BrushPainter brushPainter2 = this.intenseBrush;
                        if (brushPainter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("intenseBrush");
                            throw null;
                        }
                        this.activeBrush = brushPainter2;
                    }
                } else {
                    BrushPainter brushPainter3 = new BrushPainter(0);
                    this.brush = brushPainter3;
                    Bitmap bitmap7 = this.brushBitmap;
                    Bitmap bitmap8 = this.canvasBitmap;
                    brushPainter3.loadTextures(bitmap7, bitmap8);
                    BrushPainter brushPainter4 = this.brush;
                    if (brushPainter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brush");
                        throw null;
                    }
                    this.activeBrush = brushPainter4;
                }
            } else {
                BrushPainter brushPainter5 = new BrushPainter(0);
                this.brush = brushPainter5;
                Bitmap bitmap9 = this.brushBitmap;
                Bitmap bitmap10 = this.canvasBitmap;
                brushPainter5.loadTextures(bitmap9, bitmap10);
                BrushPainter brushPainter6 = this.brush;
                if (brushPainter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brush");
                    throw null;
                }
                this.activeBrush = brushPainter6;
            }
        } else {
            BrushPainter brushPainter7 = new BrushPainter(0);
            this.brush = brushPainter7;
            Bitmap bitmap11 = this.brushBitmap;
            Bitmap bitmap12 = this.canvasBitmap;
            brushPainter7.loadTextures(bitmap11, bitmap12);
            BrushPainter brushPainter8 = this.brush;
            if (brushPainter8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brush");
                throw null;
            }
            this.activeBrush = brushPainter8;
        }

        // The eraser is set up for every brush type
        BrushRenderer brushRenderer = this.eraserBrush;
        if (brushRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eraserBrush");
            throw null;
        }
        Bitmap brushImage = this.brushBitmap;
        Bitmap canvasImage = this.canvasBitmap;
        // Uploads the brush image with linear filtering into one texture and the flipped canvas
        // into a second.
        GLES20.glUseProgram(brushRenderer.program);
        int[] brushTextures = brushRenderer.textureIds;
        GLES20.glGenTextures(1, brushTextures, 0);
        int[] originalTextures = brushRenderer.originalTextures;
        GLES20.glGenTextures(1, originalTextures, 0);
        GLES20.glBindTexture(3553, brushTextures[0]);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLUtils.texImage2D(3553, 0, brushImage, 0);
        if (brushTextures[0] == 0) {
            Logger4.error("Brush tex error");
            return;
        }

        // Flip the original image vertically for GL texture coordinates
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Scales by -1 about the centre: for a 1000 x 800 canvas the pivot is (500, 400), so row 0
        // maps to row 800 and row 800 to row 0.
        matrix.postScale(1.0f, -1.0f, canvasImage.getWidth() / 2.0f, canvasImage.getHeight() / 2.0f);
        // Makes a flipped copy without smoothing. canvasImage itself is not changed.
        Bitmap flippedCanvas = Bitmap.createBitmap(canvasImage, 0, 0, canvasImage.getWidth(), canvasImage.getHeight(), matrix, false);

        GLES20.glBindTexture(3553, originalTextures[0]);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLUtils.texImage2D(3553, 0, flippedCanvas, 0);
        if (originalTextures[0] == 0) {
            Logger4.error("Original image tex error");
            return;
        }

        // Stored only when both textures got non-zero names.
        brushRenderer.width = canvasImage.getWidth();
        brushRenderer.height = canvasImage.getHeight();
    }
}
