/*
 * OpenGL ES 2 shader pass that draws an input texture through one of two masks. Mode 1 samples a
 * Bitmap mask in "details.glsl"; every other mode uses "depth_mask.glsl" with a BlendMode.
 * initFilter creates the mask texture on texture unit 1 once the program exists. draw binds the
 * program, vertex attributes and MVP matrix, puts the input texture on unit 0, performs any upload
 * that pendingUpload requests, sets the size and intensity uniforms and draws four vertices.
 * release deletes the texture names and then hands over to the base release.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MaskEffect extends GlShaderPass {
   // 1 draws a bitmap mask ("details.glsl"), any other value draws the depth mask
   public final int mode;
   public float intensity;
   public final int width;
   public final int height;
   // BlendMode for the depth mask, mask Bitmap for the detail mode
   public Object content;
   /**
    * Set when the mask texture has to be uploaded again at the next draw; getAndSet clears it, so
    * each request causes at most one upload.
    */
   public final AtomicBoolean pendingUpload;
   public final int[] tempTexture;
   public final int[] texture;

   /**
    * Linear min and mag filtering and clamp-to-edge wrapping on both axes for the texture bound to
    * GL_TEXTURE_2D.
    */
   public static void setDepthTextureParams() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
   }

   /**
    * Same settings as setDepthTextureParams, applied to the bitmap mask texture.
    */
   public static void setMaskTextureParams() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
   }

   @Override
   public final void initFilter() {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         // Depth mode allocates an empty RGBA texture of width x height on unit 1; the null data
         // argument means no pixels are supplied here.
         if (GLES20.glGetUniformLocation(this.programId, "sDepthMask") != -1) {
            GLES20.glActiveTexture(33985);
            GLES20.glGenTextures(1, this.texture, 0);
            GLES20.glBindTexture(3553, this.texture[0]);
            setDepthTextureParams();
            GLES20.glTexImage2D(3553, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            // A name of zero means glGenTextures produced no texture.
            if (this.texture[0] == 0) {
               DebugLog.error("Depth mask tex error");
            }
         } else {
            DebugLog.error("DepthMask uniform not found");
         }
         return;
      default:
         // Bitmap mode does nothing without a mask. With one, it uploads the mask at once and also
         // sets pendingUpload, so the first draw uploads it again.
         if ((Bitmap)this.content != null) {
            this.pendingUpload.set(true);
            if (GLES20.glGetUniformLocation(this.programId, "sMask") != -1) {
               GLES20.glActiveTexture(33985);
               GLES20.glGenTextures(1, this.texture, 0);
               GLES20.glBindTexture(3553, this.texture[0]);
               setMaskTextureParams();
               GLUtils.texImage2D(3553, 0, (Bitmap)this.content, 0);
               if (this.texture[0] == 0) {
                  DebugLog.error("Mask texture error");
               }
            } else {
               DebugLog.error("Uniform sMask not found");
            }
         }
         return;
      }
   }

   @Override
   public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0: {
         GLES20.glUseProgram(this.programId);
         int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
         // drain any pending GL errors
         while(GLES20.glGetError() != 0) {
         }
         GLES20.glEnableVertexAttribArray(positionLocation);
         // Positions are 3 floats per vertex with a 12-byte stride; texture coordinates are 2
         // floats with an 8-byte stride.
         GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 12, this.vertexBuffer);
         int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
         while(GLES20.glGetError() != 0) {
         }
         GLES20.glEnableVertexAttribArray(texCoordLocation);
         GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 8, this.textureBuffer);
         int matrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
         while(GLES20.glGetError() != 0) {
         }
         GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpMatrix, 0);
         while(GLES20.glGetError() != 0) {
         }
         // The input frame uses unit 0 and the mask uses unit 1, matching the sampler values 0 and
         // 1 set here and below.
         GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId), 0);
         // pendingUpload starts true in depth mode, so the first draw reallocates the depth
         // texture while unit 2 is active, and the texture is then bound to unit 1 below.
         if (this.pendingUpload.getAndSet(false)) {
            if (GLES20.glGetUniformLocation(this.programId, "sDepthMask") == -1) {
               DebugLog.error("DepthMask uniform not found");
               return;
            }

            GLES20.glActiveTexture(33986);
            GLES20.glBindTexture(3553, this.texture[0]);
            setDepthTextureParams();
            GLES20.glTexImage2D(3553, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            if (this.texture[0] == 0) {
               DebugLog.error("Depth mask tex error");
               return;
            }
         }

         int maskLocation = GLES20.glGetUniformLocation(this.programId, "sDepthMask");
         GLES20.glActiveTexture(33985);
         GLES20.glBindTexture(3553, this.texture[0]);
         GLES20.glUniform1i(maskLocation, 1);
         int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
         int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
         int blendModeLocation = GLES20.glGetUniformLocation(this.programId, "uBlendMode");
         GLES20.glUniform2fv(sizeLocation, 1, new float[]{(float)this.width, (float)this.height}, 0);
         GLES20.glUniform1f(intensityLocation, this.intensity);
         // In this mode content holds a BlendMode, and its code is passed to the shader as an int
         // uniform.
         GLES20.glUniform1i(blendModeLocation, ((BlendMode)this.content).code);
         GlHelper.drawArrays(5, 0, 4, positionLocation, texCoordLocation);
         return;
      }
      default: {
         GLES20.glUseProgram(this.programId);
         int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
         while(GLES20.glGetError() != 0) {
         }
         GLES20.glEnableVertexAttribArray(positionLocation);
         GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 12, this.vertexBuffer);
         int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
         while(GLES20.glGetError() != 0) {
         }
         GLES20.glEnableVertexAttribArray(texCoordLocation);
         GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 8, this.textureBuffer);
         int matrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
         while(GLES20.glGetError() != 0) {
         }
         GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpMatrix, 0);
         while(GLES20.glGetError() != 0) {
         }
         GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId), 0);
         Bitmap mask = (Bitmap)this.content;
         // Short-circuit evaluation means the pending flag is consumed only when a live,
         // unrecycled bitmap is present; otherwise the request stays pending.
         if (mask != null && !mask.isRecycled() && this.pendingUpload.getAndSet(false)) {
            if (GLES20.glGetUniformLocation(this.programId, "sMask") == -1) {
               DebugLog.error("Uniform sMask not found");
               return;
            }

            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, this.texture[0]);
            setMaskTextureParams();
            GLUtils.texImage2D(3553, 0, mask, 0);
            if (this.texture[0] == 0) {
               DebugLog.error("Mask texture error");
               return;
            }
         }

         int maskLocation = GLES20.glGetUniformLocation(this.programId, "sMask");
         GLES20.glActiveTexture(33985);
         GLES20.glBindTexture(3553, this.texture[0]);
         GLES20.glUniform1i(maskLocation, 1);
         int flipLocation = GLES20.glGetUniformLocation(this.programId, "flipMask");
         int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
         int texelSizeLocation = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
         int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
         float widthValue = (float)this.width;
         float heightValue = (float)this.height;
         GLES20.glUniform2fv(sizeLocation, 1, new float[]{widthValue, heightValue}, 0);
         // uTexelSize is one pixel in texture coordinates; for example, width 1080 gives about
         // 0.000926.
         GLES20.glUniform2fv(texelSizeLocation, 1, new float[]{1.0F / widthValue, 1.0F / heightValue}, 0);
         GLES20.glUniform1f(intensityLocation, this.intensity);
         GLES20.glUniform1i(flipLocation, 0);
         GlHelper.drawArrays(5, 0, 4, positionLocation, texCoordLocation);
         return;
      }
      }
   }

   @Override
   public final void release() {
      // Both texture names are deleted before the base release. Bitmap mode also drops its Bitmap
      // reference without recycling it.
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         GLES20.glDeleteTextures(1, this.tempTexture, 0);
         GLES20.glDeleteTextures(1, this.texture, 0);
         super.release();
         return;
      default:
         GLES20.glDeleteTextures(1, this.tempTexture, 0);
         GLES20.glDeleteTextures(1, this.texture, 0);
         this.content = null;
         super.release();
         return;
      }
   }

   public MaskEffect(Context context, int width, int height, int mode) {
      // mode picks the shader asset; width and height are kept here as well for the size uniforms.
      super(context, mode == 1 ? "details.glsl" : "depth_mask.glsl", width, height);
      this.mode = mode;
      switch(mode) {
      case 1:
         this.width = width;
         this.height = height;
         this.intensity = 1.0F;
         this.pendingUpload = new AtomicBoolean(false);
         this.tempTexture = new int[1];
         this.texture = new int[1];
         break;
      default:
         this.width = width;
         this.height = height;
         this.intensity = 1.0F;
         // Depth mode defaults to BlendMode.NORMAL and starts with an upload pending; bitmap mode
         // leaves the flag false until initFilter sees a bitmap.
         this.content = BlendMode.NORMAL;
         new AtomicBoolean(true);
         this.pendingUpload = new AtomicBoolean(true);
         this.tempTexture = new int[1];
         this.texture = new int[1];
      }
   }
}
