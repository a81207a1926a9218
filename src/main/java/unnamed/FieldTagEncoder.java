/*
 * Exposes one shared ObjectEncoder in INSTANCE; loading the class runs TypeRegistry.protoFields(1,
 * 5) once from the static initializer, before any outside code can read INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FieldTagEncoder implements ObjectEncoder {

   public static final FieldTagEncoder INSTANCE = new FieldTagEncoder();

   static {
      TypeRegistry.protoFields(1, 5);
   }

   @Override
   public final void encode(Object value, Object context) {
      if(value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
