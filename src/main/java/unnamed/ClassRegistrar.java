package unnamed;

/**
 * Every path throws: a null contact casts callback, then throw null raises NullPointerException;
 * anything else raises ClassCastException.
 */
public final class ClassRegistrar implements ObjectEncoder {
	
    @Override 
    public final void accept(Object contact, Object callback) {
        if (contact == null) {
            EncoderContext context = (EncoderContext) callback;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
	
	public static final ClassRegistrar INSTANCE = new ClassRegistrar();
	
	// 将 ConfigType 逐层嵌套绑定并带上序号，最后统一注册
	static {
		// Runs at class initialization, after INSTANCE is set. Each tag number wraps the binding
		// built inside it, from 1 innermost to 5 outermost.
		TypeRegistry.register(
			TypeRegistry.bind(ConfigType.class, 
				TypeRegistry.tag(
					TypeRegistry.bind(ConfigType.class, 
					  TypeRegistry.tag(
						TypeRegistry.bind(ConfigType.class, 
						  TypeRegistry.tag(
							TypeRegistry.bind(ConfigType.class, 
							  TypeRegistry.tag(
								TypeRegistry.bind(ConfigType.class, new Factory(1)),
								2
							  )
							), 
							3
						  )
						),
					4
					)
				),
			  5
			)
			)		
		);
	}
}
