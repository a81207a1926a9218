/*
 * Immutable paint value that pairs a ShaderBrush with an alpha behind BrushPaint. The brush is
 * returned as the shader, the color is always ColorMath.DEFAULT_COLOR, and equality, hashing and
 * text all come from the same two fields.
 */
package unnamed;

public final class BrushStyle implements BrushPaint {
   public final ShaderBrush value;
   public final float alpha;

   public BrushStyle(ShaderBrush value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }

   @Override
   public final long getColor() {
      int colorId = ColorMath.DEFAULT_COLOR_ID;
      return ColorMath.DEFAULT_COLOR;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final TextSpanContext getShader() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BrushStyle) {
            BrushStyle style = (BrushStyle) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode below.
            if (this.value.equals(style.value) && Float.compare(this.alpha, style.alpha) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BrushStyle(value=");
      builder.append(this.value);
      builder.append(", alpha=");
      return Strings2.appendAndClose(builder, this.alpha, ')');
   }
}
