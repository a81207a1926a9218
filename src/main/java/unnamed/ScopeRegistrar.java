package unnamed;

public final class ScopeRegistrar implements ObjectEncoder {

	public static final ScopeRegistrar INSTANCE = new ScopeRegistrar();

	static {
		// Registers RegisteredType on an arity-1 adapter with indices 2 through 6, then seals the
		// registry.
		TypeRegistry.seal(TypeRegistry.register(RegisteredType.class, TypeRegistry.withIndex(TypeRegistry.register(RegisteredType.class, TypeRegistry.withIndex(TypeRegistry.register(RegisteredType.class, TypeRegistry.withIndex(TypeRegistry.register(RegisteredType.class, TypeRegistry.withIndex(TypeRegistry.register(RegisteredType.class, TypeRegistry.withIndex(TypeRegistry.register(RegisteredType.class, new ArityAdapter(1)), 2)), 3)), 4)), 5)), 6)));
	}

	/**
	 * Never returns: data is cast to Holder2 first, then a null target throws NullPointerException
	 * and anything else ClassCastException.
	 */
	@Override
	public final void set(Object obj, Object data) {
		if (obj == null) {
			Holder2 holder = (Holder2) data;
			throw null;
		}
		throw new ClassCastException();
	}
}
