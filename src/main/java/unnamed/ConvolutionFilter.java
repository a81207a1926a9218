/*
 * GL filter that applies a 3x3 convolution. onInit looks up the convolutionMatrix uniform. Each
 * onDraw queues, through runOnDraw, an upload of the current kernel and then an upload of a new
 * kernel built from texelSize.
 */
package unnamed;

import android.opengl.GLES20;

public final class ConvolutionFilter extends GlFilter {
   public float[] kernel;
   public int convolutionMatrixLocation;
   public float texelSize;

   @Override
   public final void onInit() {
      super.onInit();
      this.convolutionMatrixLocation = GLES20.glGetUniformLocation(this.program, "convolutionMatrix");
   }

   @Override
   public final void onDraw() {
      float strength = this.strength;
      // strength and offset are uploaded only when strength is nonzero.
      if (strength != 0.0F) {
         this.setFloat(this.strengthLocation, strength);
         this.setFloat(this.offsetLocation, this.offset);
      }

      this.kernel = this.kernel;
      int location = this.convolutionMatrixLocation;
      this.runOnDraw(new MultiTask(this, location, this.kernel, 3));
      float size = this.texelSize;
      this.texelSize = size;
      float doubled = 2.0F * size;
      // Example: a texelSize of 0.5 gives {-1, -0.5, 0, -0.5, 1, 0.5, 0, 0.5, 1}. This array is
      // the one uploaded first on the next draw.
      this.kernel = new float[]{-doubled, -size, 0.0F, -size, 1.0F, size, 0.0F, size, doubled};
      location = this.convolutionMatrixLocation;
      this.runOnDraw(new MultiTask(this, location, this.kernel, 3));
   }

   public ConvolutionFilter(String fragmentShader) {
      super(fragmentShader);
   }
}
