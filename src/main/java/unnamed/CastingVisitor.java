package unnamed;

public final class CastingVisitor implements TypeVisitor {

    public static final CastingVisitor INSTANCE = new CastingVisitor();

    static {
        TypeRegistry.register(TypeRegistry.createEntry(ConvertibleType.class, new ConvertibleTypeHandler(1)));
    }

    /**
     * The context argument is only cast in the null case.
     */
    @Override
    public final void accept(Object object, Object arg1) {
        // Always fails: a null object still requires a visitor context
        if (object == null) {
            VisitorContext context = (VisitorContext) arg1;
            // throw null raises a NullPointerException.
            throw null;
        }
        // Any non-null object is rejected with a ClassCastException.
        throw new ClassCastException();
    }
}
