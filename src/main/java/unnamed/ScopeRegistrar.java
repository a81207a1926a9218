package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScopeRegistrar implements ObjectEncoder {

	public static final ScopeRegistrar INSTANCE = new ScopeRegistrar();

	static {
		TypeRegistry.protoFields(1, 6);
	}

	/**
	 * Never returns: data is cast to ObjectEncoderContext first, then a null target throws NullPointerException
	 * and anything else ClassCastException.
	 */
	@Override
	public final void encode(Object obj, Object data) {
		if (obj == null) {
			ObjectEncoderContext holder = (ObjectEncoderContext) data;
			throw null;
		}
		throw new ClassCastException();
	}
}
