/*
 * ObjectEncoder whose encode never returns normally. A null value ends in a NullPointerException
 * from throw null, and any non-null value ends in a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingConsumer implements ObjectEncoder {
   public static final NullCheckingConsumer INSTANCE = new NullCheckingConsumer();

   static {
      TypeRegistry.protoFields(1, 3);
   }

   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         ObjectEncoderContext holder = (ObjectEncoderContext) target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
