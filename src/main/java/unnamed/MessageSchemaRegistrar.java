/*
 * Firebase ObjectEncoder singleton that encodes nothing: a null value throws NullPointerException
 * and any other value throws ClassCastException. Loading the class calls
 * TypeRegistry.protoFields(1, 3).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MessageSchemaRegistrar implements ObjectEncoder {
   public static final MessageSchemaRegistrar INSTANCE = new MessageSchemaRegistrar();

   static {
      TypeRegistry.protoFields(1, 3);
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext holder = (ObjectEncoderContext)context;
         // No value of this type can be encoded.
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
