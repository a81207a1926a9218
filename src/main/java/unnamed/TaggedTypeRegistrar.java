/*
 * Singleton object encoder whose class initializer passes 1 and 5 to TypeRegistry.protoFields when
 * the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TaggedTypeRegistrar implements ObjectEncoder {

  public static final TaggedTypeRegistrar INSTANCE = new TaggedTypeRegistrar();

  static {
    TypeRegistry.protoFields(1, 5);
  }

  /**
   * Every call throws: a null object gives a NullPointerException through throw null, and any
   * other object a ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object decoder) {
    if (obj == null) {
      ObjectEncoderContext self = (ObjectEncoderContext) decoder;
      throw null;
    }
    throw new ClassCastException();
  }
}
