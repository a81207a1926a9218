/*
 * ObjectEncoder whose encode always throws: NullPointerException via throw null when src is null,
 * and ClassCastException for any other src.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FccNestedConverter implements ObjectEncoder {
   public static final FccNestedConverter instance = new FccNestedConverter();

   @Override
   public void encode(final Object src, final Object node) {
      if (src == null) {
         ObjectEncoderContext target = (ObjectEncoderContext)node;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once during class initialisation, after the instance field is assigned.
      TypeRegistry.protoFields(1, 3);
   }
}
