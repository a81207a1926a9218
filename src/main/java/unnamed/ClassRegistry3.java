/*
 * A Firebase ObjectEncoder singleton whose encode never returns normally: null input throws a
 * NullPointerException via throw null, and any other value throws a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistry3 implements ObjectEncoder {
   public static final ClassRegistry3 INSTANCE = new ClassRegistry3();

   static {
      TypeRegistry.protoFields(1, 7);
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
