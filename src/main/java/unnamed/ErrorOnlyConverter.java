/*
 * Firebase ObjectEncoder whose encode never returns normally: a null value ends in a thrown
 * exception and any other value in ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorOnlyConverter implements ObjectEncoder {
	public static final ErrorOnlyConverter INSTANCE = new ErrorOnlyConverter();

	static {
		// Runs once, when the class loads.
		TypeRegistry.protoFields(1, 1);
	}

	@Override
	public final void encode(Object object, Object object2) {
		if (object == null) {
			ObjectEncoderContext holder2 = (ObjectEncoderContext)object2;
			throw null;
		}
		throw new ClassCastException();
	}
}
