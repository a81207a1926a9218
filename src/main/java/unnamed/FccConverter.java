/*
 * ObjectEncoder that throws on every encode. A null src reaches throw null, which raises
 * NullPointerException, and any other src gets ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FccConverter implements ObjectEncoder {
   public static final FccConverter instance = new FccConverter();

   @Override
   public void encode(final Object src, final Object node) {
      if (src == null) {
         ObjectEncoderContext target = (ObjectEncoderContext)node;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once at class initialisation, after instance has been created.
      TypeRegistry.protoFields(1, 2);
   }
}
