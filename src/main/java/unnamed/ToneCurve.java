/*
 * Maps a double through one of several curves chosen by type, all reading the same CurveParams.
 * Types 0, 1, 4 and 5 delegate to CurveFunctions, and 2 and 3 are power-or-linear curves split at
 * threshold. Type 6 and every other value compute their inverses.
 */
package unnamed;

public final class ToneCurve implements DoubleMapper {
   public final int type;
   public final CurveParams params;

   public ToneCurve(CurveParams it, int t) {
      super();
      this.type = t;
      this.params = it;
   }

   @Override
   public final double apply(double it) {
      switch (this.type) {
         case 0:
            return CurveFunctions.curve0(this.params, it);
         case 1:
            return CurveFunctions.curve1(this.params, it);
         case 2: {
            CurveParams curve = this.params;
            double scale = curve.scale;
            double offset = curve.offset;
            double slope = curve.slope;
            double threshold = curve.threshold;
            double gamma = curve.gamma;
            // Example with scale 1, offset 0, gamma 2, slope 0.5 and threshold 1: input 2 gives 4,
            // and input 0.5 gives 0.25.
            if (it >= threshold) {
               return Math.pow(scale * it + offset, gamma);
            }

            return slope * it;
         }
         case 3: {
            CurveParams curve = this.params;
            double scale = curve.scale;
            double offset = curve.offset;
            double slope = curve.slope;
            double threshold = curve.threshold;
            double powOffset = curve.powOffset;
            double linearOffset = curve.linearOffset;
            double gamma = curve.gamma;
            if (it >= threshold) {
               // The same split as type 2, with powOffset added to the power branch and
               // linearOffset added to the linear one.
               return Math.pow(scale * it + offset, gamma) + powOffset;
            }

            return slope * it + linearOffset;
         }
         case 4:
            return CurveFunctions.curve4(this.params, it);
         case 5:
            return CurveFunctions.curve5(this.params, it);
         case 6: {
            // Inverse of the curve in case 2
            CurveParams curve = this.params;
            double scale = curve.scale;
            double offset = curve.offset;
            double slope = curve.slope;
            double threshold = curve.threshold;
            double gamma = curve.gamma;
            // The split is tested on the output side, at threshold * slope. With the example
            // numbers that is 0.5, so 4 returns 2 and 0.25 returns 0.5.
            return it >= threshold * slope ? (Math.pow(it, 1.0 / gamma) - offset) / scale : it / slope;
         }
         default: {
            // Inverse of the curve in case 3
            CurveParams curve = this.params;
            double scale = curve.scale;
            double offset = curve.offset;
            double slope = curve.slope;
            double threshold = curve.threshold;
            double powOffset = curve.powOffset;
            double linearOffset = curve.linearOffset;
            double gamma = curve.gamma;
            // Each branch removes its own offset before undoing the scale and power. Any type
            // outside 0 to 6 lands here.
            return it >= threshold * slope
                  ? (Math.pow(it - powOffset, 1.0 / gamma) - offset) / scale
                  : (it - linearOffset) / slope;
         }
      }
   }
}
