/*
 * Firebase ObjectEncoder whose encode never completes normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

// Кодировщик-заглушка: любой ненулевой объект отклоняется
public final class MessageEncoder implements ObjectEncoder {
   public static final MessageEncoder INSTANCE = new MessageEncoder();

   static {
      // Runs once at class initialization, right after INSTANCE is created.
      TypeRegistry.protoFields(1, 2);
   }

   @Override
   public final void encode(Object source, Object context) {
      // A null source reaches throw null, which raises NullPointerException; any other source
      // raises ClassCastException.
      if (source == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
