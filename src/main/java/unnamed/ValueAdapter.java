/*
 * ObjectEncoder singleton whose encode throws on every input: a NullPointerException for null and
 * a ClassCastException for anything else.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValueAdapter implements ObjectEncoder {

  public static final ValueAdapter INSTANCE;

  static {
    ValueAdapter adapter = new ValueAdapter();
    INSTANCE = adapter;
    // Runs once, when the class is loaded, after INSTANCE has been set.
    TypeRegistry.protoFields(1, 2);
  }

  @Override
  public final void encode(Object obj, Object visitor) {
    // A null value ends with throw null, which raises a NullPointerException.
    if (obj == null) {
      ObjectEncoderContext focusEvent = (ObjectEncoderContext) visitor;
      throw null;
    }
    throw new ClassCastException();
  }
}
