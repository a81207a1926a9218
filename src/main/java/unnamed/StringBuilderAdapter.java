/*
 * Converts StringBuilder values for a reader and writer: b reads one, and c writes its string
 * form.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends joa {

   @Override
   public final Object b(ux reader) {
      // Token 9 marks a null value.
      if(reader.e0() == 9) {
         reader.V();
         return null;
      }

      return new StringBuilder(reader.a0());
   }

   @Override
   public final void c(ny writer, Object value) throws IOException {
      StringBuilder builder = (StringBuilder)value;
      // A null builder is written as null without calling toString.
      writer.O(builder == null ? null : builder.toString());
   }
}
