/*
 * Firebase ObjectEncoder singleton whose encode never returns normally: a null value raises
 * NullPointerException through throw null, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingConsumer3 implements ObjectEncoder {
   public static final NullCheckingConsumer3 INSTANCE = new NullCheckingConsumer3();

   static {
      // Runs once at class initialization; the result of protoFields is discarded.
      TypeRegistry.protoFields(1, 2);
   }

   @Override
   public final void encode(Object value, Object context) {
      if(value == null) {
         ObjectEncoderContext holder = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
