package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RejectingBiConsumer implements ObjectEncoder {
   public static final RejectingBiConsumer INSTANCE = new RejectingBiConsumer();

   static {
      TypeRegistry.protoFields(1, 3);
   }

   // Never succeeds: a null value fails after the cast, anything else is the wrong type.
   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         ObjectEncoderContext config = (ObjectEncoderContext)target;
         throw null;
      }

      throw new ClassCastException();
   }
}
