package unnamed;

public final class FccRegistrar2 implements EncoderFunction {
    public static final FccRegistrar2 INSTANCE;

    static {
        INSTANCE = new FccRegistrar2();
        Class<ConvertibleType> typeClass = ConvertibleType.class;
        // Builds the descriptor for ConvertibleType with tag 2 when the class is initialized.
        DescriptorBuilder.build(
                DescriptorBuilder.withProperty(
                        ConvertibleType.class,
                        DescriptorBuilder.withTag(DescriptorBuilder.withProperty(typeClass, new TagProperty(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws: a null obj raises NullPointerException, and any other value raises
        // ClassCastException.
        if (obj == null) {
            Holder2 encoder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
