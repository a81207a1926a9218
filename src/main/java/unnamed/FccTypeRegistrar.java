/*
 * Exposes one shared ObjectEncoder; loading the class calls TypeRegistry.protoFields(1, 3). Its
 * encode never returns normally: a null value throws NullPointerException and any other value
 * throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FccTypeRegistrar implements ObjectEncoder {
   public static final FccTypeRegistrar INSTANCE = new FccTypeRegistrar();

   static {
      TypeRegistry.protoFields(1, 3);
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext holder = (ObjectEncoderContext)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
