/*
 * Holds one shared encoder instance; its static block nests register and withTag calls for
 * FlowEvent with argument 1 and tags 2 and 3, then passes the result to build.
 */
package unnamed;

public final class FlowEventEncoder implements ValueEncoder {

    public static final FlowEventEncoder INSTANCE = new FlowEventEncoder();

    static {
        TypeRegistry.build(TypeRegistry.register(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.register(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.register(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
