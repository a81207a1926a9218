package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingBiConsumer implements ObjectEncoder {
   public static final ThrowingBiConsumer a = new ThrowingBiConsumer();

   static {
      TypeRegistry.protoFields(1, 3);
   }

   @Override
   public final void encode(Object first, Object second) {
      // accept never returns. A null first argument raises NullPointerException, or
      // ClassCastException if second is not a ObjectEncoderContext. Any other first argument raises
      // ClassCastException.
      if (first == null) {
         ObjectEncoderContext target = (ObjectEncoderContext) second;
         throw null;
      }
      throw new ClassCastException();
   }
}
