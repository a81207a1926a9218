/*
 * An ObjectEncoder whose encode never returns normally. Loading the class creates the shared
 * instance and calls TypeRegistry.protoFields(1, 4).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastGuard implements ObjectEncoder {
  public static final CastGuard instance;
  static {
    instance = new CastGuard();
    TypeRegistry.protoFields(1, 4);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // A null first argument ends in the NullPointerException raised by throw null. Any other
    // argument gets a ClassCastException.
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
