/*
 * Firebase ObjectEncoder whose encode never writes anything: it throws NullPointerException for a
 * null value and ClassCastException for any other. Its static block calls
 * TypeRegistry.protoFields(1, 2) once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingAdapter3 implements ObjectEncoder {
  public static final NullCheckingAdapter3 INSTANCE = new NullCheckingAdapter3();

  @Override
  public final void encode(Object value, Object result) {
    if (value == null) {
      ObjectEncoderContext s = (ObjectEncoderContext) result;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }

  static {
    TypeRegistry.protoFields(1, 2);
  }
}
