/*
 * Draws each input texture into a target framebuffer, and first runs detection on a downscaled
 * RGBA copy of it held in a Bitmap. createTile sizes that copy and allocates its pixel buffer,
 * bitmap and texture renderer. drawTile then reads the pixels back, blocks on detection, and draws
 * the original texture through a pass-through shader. createTile must run before drawTile, because
 * the buffer and bitmap are created only there. release frees the GL objects and buffers.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TextureFrameRenderer extends BaseRenderer {

  public final ArmPoseState gpuContext;
  public final GlTextureRenderer textureRenderer;

  public Bitmap bitmap;
  public ByteBuffer pixelBuffer;

  public final BufferCache bufferCache;

  public ShaderProgram shaderProgram;
  /**
   * 256 is only the starting size; createTile overwrites both fields.
   */
  public int outWidth = 256;
  public int outHeight = 256;


  private static final String VERTEX_SHADER =
  "\n"
  + "            attribute highp vec4 aPosition;\n"
  + "            attribute highp vec4 aTextureCoord;\n"
  + "            varying highp vec2 vTextureCoord;\n"
  + "            void main() {\n"
  + "                gl_Position = aPosition;\n"
  + "                vTextureCoord = aTextureCoord.xy;\n"
  + "            }\n"
  + "        ";

  private static final String FRAGMENT_SHADER =
  "\n"
  + "            precision highp float;\n"
  + "            uniform sampler2D sTexture;\n"
  + "            varying vec2 vTextureCoord;\n"
  + "            void main() {\n"
  + "                vec4 proc = texture2D(sTexture, vTextureCoord);\n"
  + "                gl_FragColor = proc;\n"
  + "            }\n"
  + "        ";

  public TextureFrameRenderer(
    Context context,
    boolean useGlInterop,
    ArmPoseState gpuContext
  ) {
    super(useGlInterop);
    this.gpuContext = gpuContext;
    this.textureRenderer = new GlTextureRenderer();
    this.bufferCache = new BufferCache(19);

    try {
      shaderProgram = new ShaderProgram(VERTEX_SHADER, FRAGMENT_SHADER);

      PoseLandmarkerHelper poseHelper = this.gpuContext.poseHelper;
      // Once the program is built, a task for the pose helper is queued on that helper's executor.
      poseHelper.executor.execute(new TaskRunnable(20, poseHelper));

    } catch (androidx.media3.common.util.GlUtil.GlException e) {
      // The throw after it lets the code below treat shaderProgram as assigned.
      ErrorUtils.fail("Failed to create program", e);
      // fail() does not return
      throw null;
    }

    // The quad's positions and texture coordinates are set once here and reused for every frame.
    shaderProgram.setBufferAttribute(
      "aPosition",
      GlHelper.normalizedCoordinateBounds()
    );

    shaderProgram.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
  }

  @Override
  public Size createTile(int width, int height) {
    int outWidth, outHeight;
    // Maintain aspectRatio
    if (width > height) {
      outWidth = 512;
      outHeight = 512 * height / width;
    } else {
      outHeight = 512;
      outWidth = 512 * width / height;
    }
    this.outWidth = outWidth;
    this.outHeight = outHeight;

    // Four bytes per pixel matches ARGB_8888, so the buffer can be copied straight into the
    // bitmap.
    this.pixelBuffer = CommonUtils.allocateDirectBuffer(outWidth, outHeight, 4);
    ByteBuffer it = this.pixelBuffer;
    it.order(ByteOrder.nativeOrder());
    bitmap = Bitmap.createBitmap(
      this.outWidth,
      this.outHeight,
      Bitmap.Config.ARGB_8888
    );

    this.textureRenderer.init(this.outWidth, this.outHeight);
    // The input size is returned, not the downscaled one.
    return new Size(width, height);
  }

  @Override
  public void drawTile(
    int textureId,
    GlTextureInfo target,
    long presentationTimeUs
  ) {
    try {
      // The texture is first drawn at the reduced size, and its pixels are then read into
      // pixelBuffer.
      final int otId = this.textureRenderer.drawTexture(textureId);
      this.bufferCache.readPixels(
        this.pixelBuffer,
        otId,
        this.outWidth,
        this.outHeight
      );

      bitmap.eraseColor(0);
      bitmap.copyPixelsFromBuffer(this.pixelBuffer);
      // This thread blocks until detection on the bitmap finishes, so every frame waits for it
      // before it is drawn.
      Coroutines.runBlockingDefault(
        new DetectionLambda(
          this,
          bitmap,
          null,
          5
        )
      );

      // The target framebuffer is bound, and the original full texture, not the downscaled copy,
      // is drawn as a four-vertex triangle strip.
      GlHelper.bindFramebuffer(
        target.fboId,
        target.width,
        target.height
      );

      shaderProgram.use();
      shaderProgram.setSamplerTexIdUniform(
        textureId,
        0,
        "sTexture"
      );
      shaderProgram.bindAttributesAndUniforms();

      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    } catch (Throwable e) {
      AppLogger.initialize();
      AppLogger.logger.log("Failed to draw frame pose", 4, e);
    }
  }

  @Override
  public void release () {
    super.release();
    bitmap = null;
    // pixelBuffer stays null until createTile runs, hence the check.
    if (pixelBuffer != null) {
      pixelBuffer.clear();
    }
    pixelBuffer = null;

    textureRenderer.release();

    bufferCache.release();

    if (shaderProgram != null) {
      shaderProgram.delete();
    }
    shaderProgram = null;
  }
}
