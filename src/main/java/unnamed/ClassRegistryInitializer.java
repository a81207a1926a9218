/*
 * A singleton ObjectEncoder, and loading the class runs TypeRegistry.protoFields(1, 4) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistryInitializer implements ObjectEncoder {
   public static final ClassRegistryInitializer INSTANCE = new ClassRegistryInitializer();

   static {
      TypeRegistry.protoFields(1, 4);
   }

   @Override
   public final void encode(Object object, Object receiver) {
      // Every call throws: a null object reaches throw null, which raises NullPointerException,
      // and any other object gets ClassCastException.
      if (object == null) {
         ObjectEncoderContext registrar = (ObjectEncoderContext) receiver;
         throw null;
      }
      throw new ClassCastException();
   }
}
