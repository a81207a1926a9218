package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Every call fails: a null value raises a NullPointerException, any other value a
 * ClassCastException.
 */
public final class ThrowingBiConsumer2 implements ObjectEncoder {
  public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

  static {
    // Runs once when the class is initialized, after INSTANCE has already been created.
    TypeRegistry.protoFields(1, 1);
  }

  @Override
  public final void encode(Object value, Object eventInfoObject) {
    if (value == null) {
      final ObjectEncoderContext eventInfo = (ObjectEncoderContext) eventInfoObject;
      throw null;
    }
    throw new ClassCastException();
  }
}
