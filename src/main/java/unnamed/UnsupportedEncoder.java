/*
 * Singleton Firebase ObjectEncoder that never encodes: encode throws a NullPointerException for
 * null obj and a ClassCastException for anything else. Loading the class calls
 * TypeRegistry.protoFields(1, 1).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsupportedEncoder implements ObjectEncoder {
   public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

   static {
      TypeRegistry.protoFields(1, 1);
   }

   @Override
    public void encode(Object obj, Object context) {
      if (obj == null) {
         ObjectEncoderContext writer = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
