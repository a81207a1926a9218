package unnamed;

import android.opengl.GLES20;

public final class RadiusFilter extends BaseFilter {
   public int radius;
   public int radiusLocation;

   @Override
   public final void onInit() {
      super.onInit();
      this.radiusLocation = GLES20.glGetUniformLocation(this.program, "radius");
   }

   @Override
   public final void onDraw() {
      this.radius = this.radius;
      int location = this.radiusLocation;
      int radius = this.radius;
      // radiusLocation is looked up in onInit, so onDraw relies on onInit having run.
      this.setInt(location, radius);
   }

   public RadiusFilter(String vertexShader, String fragmentShader) {
      super(vertexShader, fragmentShader);
   }
}
