/*
 * Firebase ObjectEncoder singleton whose encode never returns normally: a null event throws
 * NullPointerException and any other event throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRefHolder2 implements ObjectEncoder {
   public static final ClassRefHolder2 INSTANCE = new ClassRefHolder2();

   static {
      // Runs once when the class loads; its result is not kept.
      TypeRegistry.protoFields(1, 5);
   }

   @Override
   public final void encode(Object event, Object errorReceiver) {
      if (event == null) {
         ObjectEncoderContext receiver = (ObjectEncoderContext) errorReceiver;
         throw null;
      }

      throw new ClassCastException();
   }
}
