/*
 * A Firebase ObjectEncoder singleton whose class loading also calls TypeRegistry.protoFields(1,
 * 5).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistrar implements ObjectEncoder {
	
    @Override 
    public final void encode(Object contact, Object callback) {
        if (contact == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) callback;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
	
	/**
	 * Static initializers run in source order, so INSTANCE is assigned before the protoFields call
	 * below.
	 */
	public static final ClassRegistrar INSTANCE = new ClassRegistrar();
	
	// 将 ConfigType 逐层嵌套绑定并带上序号，最后统一注册
	static {
		TypeRegistry.protoFields(1, 5);
	}
}
