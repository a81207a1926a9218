/*
 * Renders a full-screen quad through the temperature.glsl shader. It combines the input texture on
 * unit 0 with a mask bitmap in its own texture on unit 1, and passes a temperature value and the
 * view size as uniforms. initFilter creates the mask texture and uploads the bitmap, and also
 * raises textureUploadPending so the next draw uploads it again into the same texture. release
 * deletes that texture before the superclass releases its own resources. Every method issues GL
 * calls, so it must run on the thread holding the GL context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HairTemperatureProcessor extends GlShaderPass {
   public final int viewWidth;
   public final int viewHeight;
   public Bitmap sourceBitmap;
   /**
    * initFilter sets this flag and draw clears it with getAndSet, so a pending upload happens on
    * exactly one draw.
    */
   public final AtomicBoolean textureUploadPending;
   public float temperature;
   /**
    * Holds the single mask texture name; 0 means none was generated or it has been deleted.
    */
   public final int[] textureIds;

   @Override
   public void release() {
      // Skipping 0 avoids deleting a texture that was never generated, and resetting to 0 makes a
      // second release leave the texture alone.
      if (this.textureIds[0] != 0) {
         GLES20.glDeleteTextures(1, this.textureIds, 0);
         this.textureIds[0] = 0;
      }
      super.release();
   }

   @Override
   public void draw(float[] matrix, int textureId, RenderState state) {
      // Fails fast with a NullPointerException when matrix is null.
      matrix.getClass();
      GLES20.glUseProgram(super.programId);
      int positionHandle = GLES20.glGetAttribLocation(super.programId, "vPosition");
      // Drains any queued GL error flags so later checks do not see stale errors.
      while (GLES20.glGetError() != 0) {
      }
      GLES20.glEnableVertexAttribArray(positionHandle);
      // Each vertex has 3 floats, so the stride is 12 bytes.
      GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, super.vertexBuffer);
      int texCoordHandle = GLES20.glGetAttribLocation(super.programId, "a_TexCoordinate");
      while (GLES20.glGetError() != 0) {
      }
      GLES20.glEnableVertexAttribArray(texCoordHandle);
      GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, super.textureBuffer);
      int matrixHandle = GLES20.glGetUniformLocation(super.programId, "uMVPMatrix");
      while (GLES20.glGetError() != 0) {
      }
      GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
      while (GLES20.glGetError() != 0) {
      }
      // uTexture samples unit 0.
      GLES20.glUniform1i(GlHelper.bindTexture(super.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
      Bitmap bitmap = this.sourceBitmap;
      int[] ids = this.textureIds;
      // The upload runs only when the bitmap is still usable and this call is the one that cleared
      // the pending flag.
      if (bitmap != null && !bitmap.isRecycled() && this.textureUploadPending.getAndSet(false)) {
         int maskLocation = GLES20.glGetUniformLocation(super.programId, "sMask");
         // A shader without sMask ends the draw here, before any geometry is drawn.
         if (maskLocation == -1) {
            DebugLog.error("Uniform not found");
            return;
         }

         // Keeping the mask on unit 1 leaves the input texture on unit 0
         // untouched.
         GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
         GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
         setTextureParams();
         GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
         if (ids[0] == 0) {
            DebugLog.error("Input Image tex error");
            return;
         }
      }

      int maskHandle = GLES20.glGetUniformLocation(super.programId, "sMask");
      GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
      GLES20.glUniform1i(maskHandle, 1);
      int temperatureHandle = GLES20.glGetUniformLocation(super.programId, "uTemperature");
      int sizeHandle = GLES20.glGetUniformLocation(super.programId, "vSize");
      float currentTemperature = this.temperature;
      // The vSize uniform gets the width and height passed to the constructor, not the bitmap's
      // size.
      float[] size = new float[]{(float)this.viewWidth, (float)this.viewHeight};
      GLES20.glUniform1f(temperatureHandle, currentTemperature);
      GLES20.glUniform2fv(sizeHandle, 1, size, 0);
      // Mode 5 is GL_TRIANGLE_STRIP, so four vertices cover the quad as two triangles.
      GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
   }

   @Override
   public void initFilter() {
      Bitmap bitmap = this.sourceBitmap;
      if (bitmap != null) {
         this.textureUploadPending.set(true);
         int maskLocation = GLES20.glGetUniformLocation(super.programId, "sMask");
         if (maskLocation != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            int[] ids = this.textureIds;
            GLES20.glGenTextures(1, ids, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            if (ids[0] == 0) {
               DebugLog.error("Input Image tex error");
               return;
            }
         } else {
            DebugLog.error("Uniform not found");
         }
      }

   }

   public static void setTextureParams() {
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
   }

   public HairTemperatureProcessor(int width, int height, Context context) {
      super(context, "temperature.glsl", width, height);
      this.viewWidth = width;
      this.viewHeight = height;
      this.textureUploadPending = new AtomicBoolean(false);
      this.textureIds = new int[1];
   }
}
