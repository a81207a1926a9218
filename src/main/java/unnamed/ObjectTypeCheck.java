/*
 * Encoder whose encode never completes: a null value raises NullPointerException after checking
 * the context, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectTypeCheck implements ObjectEncoder {
   public static final ObjectTypeCheck INSTANCE = new ObjectTypeCheck();

   static {
      TypeRegistry.protoFields(1, 3);
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ((ObjectEncoderContext)context).getClass();
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
