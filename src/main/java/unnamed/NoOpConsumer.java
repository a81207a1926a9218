/*
 * Encoder singleton that accepts no values. encode throws on every call: a NullPointerException
 * for null input and a ClassCastException for anything else.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NoOpConsumer implements ObjectEncoder {
   public static final NoOpConsumer INSTANCE = new NoOpConsumer();

   static {
      // Runs once when the class loads, before INSTANCE is used.
      TypeRegistry.protoFields(1, 2);
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext holder = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
