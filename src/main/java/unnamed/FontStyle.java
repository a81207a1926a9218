/*
 * Wraps an integer style code with value equality and a readable name: 0 prints as Normal, 1 as
 * Italic, and any other code as Invalid.
 */
package unnamed;

public final class FontStyle {
   public final int style;

   public FontStyle(int style) {
      this.style = style;
   }

   @Override
   public boolean equals(Object other) {
      // Null and non-FontStyle arguments fall through to false.
      if (other instanceof FontStyle) {
         int otherStyle = ((FontStyle)other).style;
         if (this.style == otherStyle) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.style);
   }

   @Override
   public String toString() {
      int style = this.style;
      if (style == 0) {
         return "Normal";
      } else {
         return style == 1 ? "Italic" : "Invalid";
      }
   }
}
