/*
 * Models a curve whose output never changes with position. Every query ignores its position
 * argument and returns or copies the stored values array, slopes are all zero, and the value field
 * is its single position.
 */
package unnamed;

public final class ConstantCurve extends Curve {
   public double value;
   public double[] values;

   @Override
   public double valueAt(double position) {
      // Only the first component is returned, so values must hold at least one entry.
      return this.values[0];
   }

   @Override
   public void valuesAt(double position, double[] out) {
      double[] source = this.values;
      System.arraycopy(source, 0, out, 0, source.length);
   }

   @Override
   public void valuesAt(double position, float[] out) {
      int index = 0;

      while(true) {
         double[] source = this.values;
         if (index >= source.length) {
            return;
         }

         out[index] = (float)source[index];
         ++index;
      }
   }

   @Override
   public void slopesAt(double position, double[] out) {
      for (int index = 0; index < this.values.length; index++) {
         out[index] = 0.0;
      }

   }

   @Override
   public double[] positions() {
      return new double[]{this.value};
   }
}
