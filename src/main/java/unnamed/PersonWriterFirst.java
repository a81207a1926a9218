/*
 * Firebase ObjectEncoder shared through the single INSTANCE; encode throws a NullPointerException
 * for a null value and a ClassCastException for any other.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PersonWriterFirst implements ObjectEncoder {
   public static final PersonWriterFirst INSTANCE = new PersonWriterFirst();

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once at class initialization, after INSTANCE is created, passing 1 and 3 to
      // TypeRegistry.protoFields.
      TypeRegistry.protoFields(1, 3);
   }
}
