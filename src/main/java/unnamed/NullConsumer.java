/*
 * Shared Firebase ObjectEncoder instance; its class initialisation calls TypeRegistry.protoFields,
 * and encode rejects any non-null object with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullConsumer implements ObjectEncoder {
   public static final NullConsumer INSTANCE = new NullConsumer();

   static {
      TypeRegistry.protoFields(1, 3);
   }

   @Override
   public final void encode(Object obj, Object encoderContext) {
      if (obj != null) {
         throw new ClassCastException();
      } else {
         ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
         throw null;
      }
   }
}
