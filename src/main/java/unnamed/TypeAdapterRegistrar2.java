/*
 * Exposes a single shared ObjectEncoder instance. Loading the class also runs
 * TypeRegistry.protoFields(1, 1) once, right after INSTANCE is created.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterRegistrar2 implements ObjectEncoder {
   public static final TypeAdapterRegistrar2 INSTANCE = new TypeAdapterRegistrar2();

   @Override
   public void encode(Object value, Object target) {
      if (value == null) {
         ObjectEncoderContext holder = (ObjectEncoderContext)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      TypeRegistry.protoFields(1, 1);
   }
}
