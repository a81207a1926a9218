/*
 * An immutable value holding a width, height and format, with equality, hashing and text all built
 * from the three fields.
 */
package unnamed;

public final class InputConfigData {
   public final int width;
   public final int height;
   public final int format;

   public InputConfigData(int width, int height, int format) {
      this.width = width;
      this.height = height;
      this.format = format;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InputConfigData)) {
         return false;
      } else {
         InputConfigData data = (InputConfigData)other;
         if (this.width != data.width) {
            return false;
         } else if (this.height != data.height) {
            return false;
         } else {
            return this.format == data.format;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the width, then the height through TypeRegistry.hashField, then adds the format's
      // hash. Every input is a field that equals compares, so equal objects hash equally.
      int hash = Integer.hashCode(this.width);
      hash = TypeRegistry.hashField(hash * 31, 31, this.height);
      return Integer.hashCode(this.format) + hash;
   }

   @Override
   public final String toString() {
      // For a width of 640 and a height of 480, the builder holds "InputConfigData(width=640,
      // height=480, format=" before the format and the closing parenthesis are appended.
      StringBuilder builder = new StringBuilder("InputConfigData(width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", format=");
      return ViewAndTextUtils.appendIntChar(builder, this.format, ')');
   }
}
