/*
 * ObjectEncoder exposed as one shared instance; loading the class creates it and then calls
 * TypeRegistry.protoFields(1, 6). encode never returns normally: throw null raises
 * NullPointerException for a null value, and ClassCastException is thrown otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PdcSerializerRegistry2 implements ObjectEncoder {
	public static final PdcSerializerRegistry2 INSTANCE;

	static {
		final PdcSerializerRegistry2 instance = new PdcSerializerRegistry2();
		INSTANCE = instance;
		TypeRegistry.protoFields(1, 6);
	}

	@Override
	public final void encode(final Object value, final Object encoderContext) {
		if (value == null) {
			final ObjectEncoderContext $this$checkNotNull$iv = (ObjectEncoderContext) encoderContext;

			throw null;
		}
		throw new ClassCastException();
	}
}
