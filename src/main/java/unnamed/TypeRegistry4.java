package unnamed;

/**
 * Lists the UnionMember type under tag 1, which has a one-argument adapter, and under tags 2
 * through 4.
 */
public final class TypeRegistry4 implements jk7 {
	
	public static final TypeRegistry4 INSTANCE = new TypeRegistry4();
	
	// Registers the union member type under tags 1 to 4
	static {
		Class<UnionMember> type = UnionMember.class;
		Class<UnionMember> type1 = UnionMember.class;
		Class<UnionMember> type2 = UnionMember.class;
		// Reading from the innermost call out: an add with a one-argument adapter, then three add
		// and tag pairs for tags 2, 3 and 4, then build.
		TypeRegistry.build(TypeRegistry.add(UnionMember.class, TypeRegistry.tag(TypeRegistry.add(type2, TypeRegistry.tag(TypeRegistry.add(type1, TypeRegistry.tag(TypeRegistry.add(type, new ArityAdapter(1)), 2)), 3)), 4)));
	}
	
	@Override
	public final void a(Object value, Object context) {
		if (value == null) {
			Holder2 holder = (Holder2)context;
			throw null;
		}
		throw new ClassCastException();
	}
	
}
