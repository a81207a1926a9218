/*
 * Immutable shadow description with color and offset each packed into a long and a float blur
 * radius. equals compares all three fields through their value helpers, and hashCode mixes them
 * with the multiplier 31, so equal shadows hash alike. DEFAULT uses a fixed color with zero offset
 * and zero blur.
 */
package unnamed;

public final class Shadow {
   public final long color;
   public final long offset;
   public final float blurRadius;
   public static final Shadow DEFAULT = new Shadow(ColorValues.longToColorBits(4278190080L), 0L, 0.0F);

   public Shadow(long color, long offset, float blurRadius) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof Shadow) {
            Shadow otherShadow = (Shadow)other;
            int marker = ColorCompanion.marker;
            // Color and offset go through their own comparison helpers, while blur radius uses ==,
            // so a NaN radius never matches.
            if(ULongValues.isEqual(this.color, otherShadow.color) && OffsetValues.isEqual(this.offset, otherShadow.offset) && this.blurRadius == otherShadow.blurRadius) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      int marker = ColorCompanion.marker;
      ULongValues.Companion companion = ULongValues.Companion2;
      // Hash starts from the color hash times 31, folds the offset in through hashLong, then adds
      // the blur radius hash.
      int result1 = Long.hashCode(this.color) * 31;
      int result2 = InlineHelpers.hashLong(this.offset, result1, 31);
      return Float.hashCode(this.blurRadius) + result2;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Shadow(color=");
      // Appends the formatted color followed by the offset label, then the offset text, blur
      // radius and closing parenthesis.
      ColorFormat.appendColor(this.color, ", offset=", builder);
      return BuilderFormat.appendLast(builder.append((Object) OffsetValues.asString(this.offset)).append(", blurRadius="), this.blurRadius, ')');
   }
}
