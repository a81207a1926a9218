/*
 * Renderer for a GLSurfaceView that draws a RenderPipeline into the default framebuffer through a
 * matrix. The matrix fits the content into the view keeping its aspect ratio, then applies zoom
 * and pan. onSurfaceChanged stores the view size, sets the viewport, rebuilds the matrix and tells
 * the listener the new size. onSurfaceCreated clears the screen and resets the listener.
 * onDrawFrame clears to black, gives the pipeline the view size and draws with finalMatrix. The
 * content size, zoom and pan are plain fields, so updateMatrix must run after they change.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlSurfaceRenderer implements GLSurfaceView.Renderer
{

    public final int[] fboHandles = new int[1];
    public final int[] rboHandles = new int[1];

    public FeedItemCallback frameListener;

    public RenderPipeline renderer;

    /**
     * Content size in pixels; if either value is not positive, updateMatrix falls back to an
     * identity matrix.
     */
    public int contentWidth;
    public int contentHeight;

    public int viewWidth;
    public int viewHeight;

    public float zoom = 1.0F;
    /**
     * Pan is applied after scaling, in clip-space units, where half the viewport width is 1.
     */
    public float panX;
    public float panY;

    // Reusable matrices for updateMatrix()
    public final float[] translationMatrix = new float[16];
    public final float[] combinedMatrix = new float[16];
    public final float[] scaleMatrix = new float[16];
    public final float[] orthoMatrix = new float[16];
    public final float[] spareMatrix = new float[16];

    public final float[] finalMatrix = new float[16];

    public GlSurfaceRenderer(Context context)
    {
    }

    // Fits the content into the view keeping its aspect ratio, then applies zoom and pan.
    public final void updateMatrix()
    {
        if (contentWidth <= 0 || contentHeight <= 0 ||
                viewWidth <= 0 || viewHeight <= 0)
        {
            Matrix.setIdentityM(finalMatrix, 0);
            return;
        }

        // Example: 1000x500 content in a 1000x1000 view gives 2.0 against 1.0, so scaleY becomes
        // 0.5 and the content fills the width and half the height.
        float coefW = (float) contentWidth / (float) contentHeight;
        float coefH = (float) viewWidth / (float) viewHeight;

        float scaleX = 1.0F;
        float scaleY = 1.0F;

        if (coefW > coefH)
        {
            scaleY = coefH / coefW;
        }
        else
        {
            // Content narrower than the view keeps full height and shrinks horizontally.
            scaleX = coefW / coefH;
        }

        // Maps content pixels 0..width and 0..height to clip space -1..1.
        Matrix.orthoM(orthoMatrix, 0, 0, contentWidth, 0, contentHeight, -1, 1);

        Matrix.setIdentityM(scaleMatrix, 0);
        Matrix.scaleM(scaleMatrix, 0, scaleX * zoom, scaleY * zoom, 1.0F);

        Matrix.setIdentityM(translationMatrix, 0);
        Matrix.translateM(translationMatrix, 0, panX, panY, 0.0F);

        // finalMatrix is translation times scale times ortho, so a vertex is projected first, then
        // scaled, then panned.
        Matrix.multiplyMM(combinedMatrix, 0, translationMatrix, 0, scaleMatrix, 0);
        Matrix.multiplyMM(finalMatrix, 0, combinedMatrix, 0, orthoMatrix, 0);
    }

    @Override
    public final void onDrawFrame(GL10 gl)
    {
        // Unbinds any framebuffer or renderbuffer the pipeline left bound, so the clear and the
        // draw reach the window surface.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);

        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        RenderPipeline renderer = this.renderer;

        if (renderer != null)
        {
            // The pipeline gets the view size before render is called.
            renderer.outputWidth = viewWidth;
        }

        if (renderer != null)
        {
            renderer.outputHeight = viewHeight;
        }


        if (renderer != null)
        {
            renderer.render(finalMatrix, true, null);
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height)
    {
        viewWidth = width;
        viewHeight = height;

        GLES20.glViewport(0, 0, width, height);
        updateMatrix();

        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        EGLSurface surface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);

        // Asks EGL to keep the color buffer contents after a swap instead of letting them become
        // undefined.
        EGL14.eglSurfaceAttrib(display, surface, EGL14.EGL_SWAP_BEHAVIOR, EGL14.EGL_BUFFER_PRESERVED);

        FeedItemCallback frameListener = this.frameListener;

        if (frameListener != null)
        {
            frameListener.onItemRangeChanged(width, height);
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        // An unpack alignment of 1 lets texture uploads read rows that are not padded to four
        // bytes.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        FeedItemCallback frameListener = this.frameListener;

        if (frameListener != null)
        {
            frameListener.onReset();
        }
    }
}
