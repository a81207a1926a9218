/*
 * Draws an input texture to the current target through MultiPassRenderer and also captures every
 * frame as a Bitmap. The texture is rendered at reduced size by GlTextureRenderer, read back by
 * BufferCache into a direct pixel buffer, copied into a reused Bitmap, and a copy of that Bitmap
 * goes to a background CoroutineTask. onSizeChanged must run before draw, because it allocates
 * pixelBuffer, bitmap and the offscreen target. onRelease frees the pixel buffer and the GL
 * helpers, and release also schedules work on the pose helper's executor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
	* 带截图能力的渲染器，每帧把纹理内容读回到 Bitmap
	*/
public final class BitmapTextureRenderer extends MultiPassRenderer
{
    /**
     * Allocated in onSizeChanged from the capture size at 4 bytes per pixel, matching the
     * ARGB_8888 bitmap it is copied into.
     */
    public ByteBuffer pixelBuffer;
    public final GlTextureRenderer buffers;
    public final BufferCache uploader;
    public final ArmPoseState provider;
    public final ArrayList surfaces;
    /**
     * width and height are the output viewport, while bufferWidth and bufferHeight are the smaller
     * capture size used for readback.
     */
    public int width;
    public int height;
    public int bufferWidth;
    public int bufferHeight;
    public Bitmap bitmap;
    /** Nothing in the tree sets it; read by CoroutineTask kind 6 with each frame drawn. */
    public FrameSegmenter segmenter;
    
    public BitmapTextureRenderer(int width, int height, ArrayList surfaces, ArmPoseState provider) {
        super(surfaces);
        this.width = width;
        this.height = height;
        this.surfaces = surfaces;
        this.provider = provider;
		this.buffers = new GlTextureRenderer();
		this.uploader = new BufferCache(19);
        // Initial capture size, replaced by the computed size on the first onSizeChanged.
        this.bufferWidth = 256;
        this.bufferHeight = 256;
    }

    @Override
    public final void onRelease() {
        if (this.pixelBuffer != null) {
            this.pixelBuffer.clear();
        }
        this.pixelBuffer = null;
        this.buffers.release();
        this.uploader.release();
    }

    @Override 
    public final void onSizeChanged(final int width, final int n) {
        super.onSizeChanged(width, n);
        boolean equal;
        // Capture resources are rebuilt when nothing was initialized yet or the size changed; a
        // repeat call with the same size keeps equal true and reallocates nothing.
        if ((equal = super.initialized) && (width != this.width || n != this.height)) {
            this.buffers.release();
            equal = false;
            super.initialized = false;
        }
        this.width = width;
        this.height = n;
        if (!equal) {
            // 长边缩放到 512，短边按比例计算
            if (width > n) {
                this.bufferWidth = 512;
                this.bufferHeight = n * 512 / width;
            } else {
				this.bufferWidth = width * 512 / n;
				this.bufferHeight = 512;
            }
            this.pixelBuffer = CommonUtils.allocateDirect(this.bufferWidth, this.bufferHeight, 4);
			this.pixelBuffer.order(ByteOrder.nativeOrder());
			this.bitmap = Bitmap.createBitmap(this.bufferWidth, this.bufferHeight, Bitmap.Config.ARGB_8888);
			this.buffers.init(this.bufferWidth, this.bufferHeight);
            super.initialized = true;
        }
    }
    
    @Override
    public final void draw(int offset, final RenderState renderState, final long n) {
        // The scaled frame is read into pixelBuffer and copied into the same bitmap every frame,
        // then a copy of that bitmap is passed to the background task.
        int texture = this.buffers.drawTexture(offset);
        this.uploader.readPixels(this.pixelBuffer, texture, this.bufferWidth, this.bufferHeight);
        this.bitmap.eraseColor(0);
        this.bitmap.copyPixelsFromBuffer(this.pixelBuffer);
		// The bitmap is copied because the reused one is overwritten on the next frame while the
		// task still runs.
		CoroutineLauncher2.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new CoroutineTask(this, this.bitmap.copy(Bitmap.Config.ARGB_8888, true), null, 6), 2);
	
        GLES20.glUseProgram(super.programId);
        GLES20.glViewport(0, 0, this.width, this.height);
        if (renderState != null) {
            // Binds the target framebuffer only when a renderState is given; otherwise drawing
            // goes to whatever framebuffer is already bound.
            GLES20.glBindFramebuffer(36160,renderState.framebufferId);
        }
        GLES20.glBindBuffer(34962,super.quadBufferId);
        GLES20.glEnableVertexAttribArray(super.getLocation("aPosition"));
        // Each vertex is 20 bytes: 3 position components at offset 0, then 2 texture components at
        // offset 12, which is 4 bytes per component.
        GLES20.glVertexAttribPointer(super.getLocation("aPosition"),3,5126,false,20,0);
        GLES20.glEnableVertexAttribArray(super.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(super.getLocation("aTextureCoord"),2,5126,false,20,12);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553,offset);
        GLES20.glUniform1i(super.getLocation("sTexture"), 0);
        GLES20.glDrawArrays(5, 0, 4);
        // Called after this quad is drawn and before the attributes are disabled, so the parent's
        // passes reuse the same bindings.
        super.draw(offset, renderState, n);
        GLES20.glDisableVertexAttribArray(super.getLocation("aPosition"));
        GLES20.glDisableVertexAttribArray(super.getLocation("aTextureCoord"));
        GLES20.glBindTexture(3553,0);
        GLES20.glBindBuffer(34962,0);
    }
    
    @Override 
    public final void release() {
        super.release();
        final PoseLandmarkerHelper poseHelper = this.provider.poseHelper;
        // The DispatchRunnable11 job of kind 20 runs on the pose helper's executor, not inline on
        // the releasing thread.
        poseHelper.executor.execute(new DispatchRunnable11(20, poseHelper));
    }
}
