/*
 * A Firebase ObjectEncoder singleton whose encode always throws, whatever input it gets.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ListenerBinder2 implements ObjectEncoder {

  public static final ListenerBinder2 INSTANCE = new ListenerBinder2();

  static {
    TypeRegistry.protoFields(1, 5);
  }

  @Override
  public final void encode(Object obj, Object rawHolder) {
    if (obj == null) {
      ObjectEncoderContext holder = (ObjectEncoderContext) rawHolder;
      // throw null raises a NullPointerException.
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
