/*
 * Converts one YUV frame to RGBA in the renderer's rgbBuffer and uploads it as a GL texture. The
 * texture is allocated on first use and overwritten in place afterwards. When the width changes,
 * the new size is stored and updateScaling recomputes the scaling. The GLES20 calls need the
 * current GL context, so this must run on the thread that owns it.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class YuvUploadTask implements Runnable {
   public final GlGeometry renderer;
   public final byte[] yuvData;
   public final int width;
   public final int height;

   public YuvUploadTask(GlGeometry renderer, byte[] yuvData, int width, int height) {
      this.renderer = renderer;
      this.yuvData = yuvData;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void run() {
      GlGeometry renderer = this.renderer;
      // The conversion writes straight into rgbBuffer's backing array, so the same buffer is
      // uploaded below. It must be array-backed and hold width times height ints.
      int[] rgba = renderer.rgbBuffer.array();
      GPUImageNativeLibrary.YUVtoRBGA(this.yuvData, this.width, this.height, rgba);
      IntBuffer imageBuffer = renderer.rgbBuffer;
      int textureId = renderer.textureId;
      int[] textures = new int[1];
      // A textureId of -1 is taken as no texture yet. One is generated, its parameters are set,
      // and its storage is allocated from the full image.
      if(textureId == -1) {
         GLES20.glGenTextures(1, textures, 0);
         GLES20.glBindTexture(3553, textures[0]);
         GLES20.glTexParameterf(3553, 10240, 9729.0F);
         GLES20.glTexParameterf(3553, 10241, 9729.0F);
         GLES20.glTexParameterf(3553, 10242, 33071.0F);
         GLES20.glTexParameterf(3553, 10243, 33071.0F);
         GLES20.glTexImage2D(3553, 0, 6408, this.width, this.height, 0, 6408, 5121, imageBuffer);
      } else {
         // An existing texture is reused, and its contents are replaced at the same size with
         // glTexSubImage2D.
         GLES20.glBindTexture(3553, textureId);
         GLES20.glTexSubImage2D(3553, 0, 0, 0, this.width, this.height, 6408, 5121, imageBuffer);
         textures[0] = textureId;
      }

      renderer.textureId = textures[0];
      // Only a width change updates the stored size and calls updateScaling.
      if(renderer.imageWidth != this.width) {
         renderer.imageWidth = this.width;
         renderer.imageHeight = this.height;
         renderer.updateScaling();
      }
   }
}
