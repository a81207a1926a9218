/*
 * Singleton Firebase ObjectEncoder whose encode throws for every input, whether or not the value
 * is null.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfigTypeProtoRegistry implements ObjectEncoder {
   public static final ConfigTypeProtoRegistry INSTANCE = new ConfigTypeProtoRegistry();

   static {
      // Runs once when the class loads, passing field arguments 1 and 4 to the proto registration
      // helper.
      TypeRegistry.protoFields(1, 4);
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
