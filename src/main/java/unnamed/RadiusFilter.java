/*
 * GPUImage filter that feeds an integer radius to its shader. onInit looks up the radius uniform,
 * and onDrawArraysPre sets it from the field before each draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class RadiusFilter extends GPUImageFilter {
   public int radius;
   public int radiusLocation;

   @Override
   public final void onInit() {
      super.onInit();
      this.radiusLocation = GLES20.glGetUniformLocation(getProgram(), "radius");
   }

   @Override
   public final void onDrawArraysPre() {
      this.radius = this.radius;
      int location = this.radiusLocation;
      int radius = this.radius;
      // The field is read on every draw, so a new radius is applied on the next frame without
      // calling init again.
      this.setInteger(location, radius);
   }

   public RadiusFilter(String vertexShader, String fragmentShader) {
      super(vertexShader, fragmentShader);
   }
}
