package unnamed;

/**
 * Encoder whose class initialisation registers FlowEvent six times, with indices 1 to 6.
 */
public final class PdcSerializerRegistry2 implements ObjectEncoder {
	public static final PdcSerializerRegistry2 INSTANCE;

	static {
		final PdcSerializerRegistry2 instance = new PdcSerializerRegistry2();
		INSTANCE = instance;
		TypeRegistry.register(
			TypeRegistry.addClass(FlowEvent.class, TypeRegistry.withIndex(
				TypeRegistry.addClass(FlowEvent.class, TypeRegistry.withIndex(
					TypeRegistry.addClass(FlowEvent.class, TypeRegistry.withIndex(
						TypeRegistry.addClass(FlowEvent.class, TypeRegistry.withIndex(
							TypeRegistry.addClass(FlowEvent.class, TypeRegistry.withIndex(
								TypeRegistry.addClass(FlowEvent.class, new FlowEventTag(1)), 2
							)), 3
						)), 4
					)), 5
				)), 6
			)));
	}

	@Override
	public final void validate(final Object p0, final Object p1) {
		if (p0 == null) {
			final Holder2 $this$checkNotNull$iv = (Holder2) p1;

			throw null;
		}
		throw new ClassCastException();
	}
}
