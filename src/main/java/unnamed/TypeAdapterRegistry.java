/*
 * A single shared ObjectEncoder, INSTANCE. Loading the class also calls
 * TypeRegistry.protoFields(1, 2).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterRegistry implements ObjectEncoder {
   public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

   static {
      TypeRegistry.protoFields(1, 2);
   }

   // Never encodes anything: every call ends in an exception.
   @Override
   public final void encode(Object value, Object context) {
      // A null value throws NullPointerException, and any other value throws ClassCastException.
      if (value == null) {
         ObjectEncoderContext holder = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
