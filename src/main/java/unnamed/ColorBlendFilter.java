/*
 * Pairs a long color and an int blend mode with an Android BlendModeColorFilter built from them
 * once at construction. Equality, hashing and the string form use only the two raw inputs, never
 * the built filter.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class ColorBlendFilter {
   public final BlendModeColorFilter filter;
   public final long color;
   public final int blendMode;

   public ColorBlendFilter(long color, int blendMode) {
      // The platform filter is made here from the converted color and the mapped blend mode, while
      // the fields keep the original arguments.
      BlendModeColorFilter filter = new BlendModeColorFilter(hkd.g(color), BlendModeMapper.toBlendMode(blendMode));
      this.filter = filter;
      this.color = color;
      this.blendMode = blendMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorBlendFilter)) {
         return false;
      } else {
         ColorBlendFilter filter = (ColorBlendFilter) other;
         long otherColor = filter.color;
         int flags = ColorMath.flags;
         // Colors are compared through pqa.a rather than ==, and the blend mode must match
         // exactly.
         if (!pqa.a(this.color, otherColor)) {
            return false;
         } else {
            return this.blendMode == filter.blendMode;
         }
      }
   }

   @Override
   public final int hashCode() {
      int flags = ColorMath.flags;
      pqa.a companion = pqa.b;
      // Combines the color hash times 31 with the blend mode hash.
      int hash = Long.hashCode(this.color) * 31;
      return Integer.hashCode(this.blendMode) + hash;
   }

   @Override
   public final String toString() {
      // Produces BlendModeColorFilter(color=..., blendMode=...), with the mode written as a
      // readable name.
      StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
      ShaderSourceUtil.appendColor(this.color, ", blendMode=", builder);
      return builder.append((Object) BlendModeNames.describe(this.blendMode)).append(')').toString();
   }
}
