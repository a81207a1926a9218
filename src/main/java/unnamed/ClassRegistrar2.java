/*
 * Encoder whose encode never writes anything: a null object raises NullPointerException through
 * throw null, and any other object raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistrar2 implements ObjectEncoder {
   public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

   @Override
   public final void encode(Object type, Object pair) {
      if (type == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)pair;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      TypeRegistry.protoFields(1, 4);
   }
}
