/*
 * Singleton ObjectEncoder whose encode never writes anything: a null value throws
 * NullPointerException through throw null, and every other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeRegistry4 implements ObjectEncoder {
	
	public static final TypeRegistry4 INSTANCE = new TypeRegistry4();
	
	// Registers the union member type under tags 1 to 4
	static {
		TypeRegistry.protoFields(1, 4);
	}
	
	@Override
	public final void encode(Object value, Object context) {
		if (value == null) {
			ObjectEncoderContext holder = (ObjectEncoderContext)context;
			throw null;
		}
		throw new ClassCastException();
	}
	
}
