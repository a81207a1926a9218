/*
 * An encoder that never returns normally: a null value raises a NullPointerException, and any
 * other value raises a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingNullHandler implements ObjectEncoder {
   public static final ThrowingNullHandler INSTANCE = new ThrowingNullHandler();

   static {
      TypeRegistry.protoFields(1, 5);
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
