/*
 * Draws a texture as a quad with OpenGL ES 2.0, optionally into a bound framebuffer, then lets the
 * MultiPassRenderer superclass draw. onSizeChanged keeps an offscreen GlTextureRenderer and a
 * direct pixel buffer at the view's aspect ratio with the longer side at 512, and rebuilds them
 * when the size changes. onRelease frees them along with the vertex BufferCache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class GlFrameRenderer extends MultiPassRenderer {
    public final ArrayList layers;
    public ByteBuffer pixelBuffer;
    public int viewWidth;
    public int viewHeight;
    public int bitmapWidth = 256;
    public int bitmapHeight = 256;
    public final GlTextureRenderer framebuffer = new GlTextureRenderer();
    public final BufferCache vertexBuffer = new BufferCache(19);

    public GlFrameRenderer(final int viewWidth, final int viewHeight, final ShapeRenderer shapeRenderer, final ImageLoader imageLoader, final ArrayList layers, final FaceLandmarks faceLandmarks) {
        super(layers);
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.layers = layers;
    }

    @Override
    public final void draw(final int textureId, final RenderState renderState, final long timestamp) {
        GLES20.glUseProgram(this.programId);
        GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
        if (renderState != null) {
            // 36160 is GL_FRAMEBUFFER; with a null renderState nothing is bound here, so output
            // goes to whichever framebuffer is already current.
            GLES20.glBindFramebuffer(36160, renderState.framebufferId);
        }
        GLES20.glBindBuffer(34962, this.quadBufferId);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        // Each vertex is 5 floats (20 bytes): 3 position floats at offset 0 and 2
        // texture-coordinate floats at byte offset 12.
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniform1i(this.getLocation("sTexture"), 0);
        // Mode 5 is GL_TRIANGLE_STRIP, so the 4 vertices form one quad of two triangles.
        GLES20.glDrawArrays(5, 0, 4);
        // The superclass draws while this program's attributes, texture and buffer are still
        // bound; they are unbound only afterward.
        super.draw(textureId, renderState, timestamp);
        GLES20.glDisableVertexAttribArray(this.getLocation("aPosition"));
        GLES20.glDisableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindBuffer(34962, 0);
    }

    @Override
    public final void onRelease() {
        // clear() only resets position and limit; dropping the reference is what lets the direct
        // memory be reclaimed.
        if (this.pixelBuffer != null) {
            final ByteBuffer pixelBuffer = this.pixelBuffer;
            if (pixelBuffer != null) {
                ((Buffer) pixelBuffer).clear();
            }
        }
        this.pixelBuffer = null;
        this.framebuffer.release();
        this.vertexBuffer.release();
    }

    @Override
    public final void onSizeChanged(final int viewWidth, final int viewHeight) {
        super.onSizeChanged(viewWidth, viewHeight);
        // A real size change releases the old framebuffer and clears initialized so the block
        // below reallocates; an unchanged size keeps the existing resources.
        if (super.initialized && (viewWidth != this.viewWidth || viewHeight != this.viewHeight)) {
            this.framebuffer.release();
            super.initialized = false;
        }
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        if (!super.initialized) {
            int width;
            int height;
            // The longer side becomes 512 and the other is scaled with integer division, e.g. 1080
            // x 1920 gives 288 x 512; a zero longer side would divide by zero.
            if (viewWidth > viewHeight) {
                width = 512;
                height = viewHeight * 512 / viewWidth;
            } else {
                width = viewWidth * 512 / viewHeight;
                height = 512;
            }
            this.bitmapWidth = width;
            this.bitmapHeight = height;
            final ByteBuffer allocateDirectBuffer = CommonUtils.allocateDirect(width, height, 4);
            (this.pixelBuffer = allocateDirectBuffer).order(ByteOrder.nativeOrder());
            Bitmap.createBitmap(this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
            this.framebuffer.init(this.bitmapWidth, this.bitmapHeight);
            super.initialized = true;
        }
    }
}
