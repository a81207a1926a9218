package unnamed;

public final class ConsumerAdapter implements jk7 {

    public static final ConsumerAdapter INSTANCE = new ConsumerAdapter();

    @Override
    public final void a(Object value, Object writer) {
        // Every call throws: null gives a NullPointerException from throw null, and anything else
        // gives a ClassCastException.
        if (value == null) {
            Holder2 holder = (Holder2) writer;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {

        // Runs once at class load, after INSTANCE is set, and describes ConfigType nested three
        // deep under tags 2 and 3.
        Class<ConfigType> configClass = ConfigType.class;

        Factory factory = new Factory(1);
        TypeRegistry builder = TypeRegistry.describe(ConfigType.class, factory);

        Class<ConfigType> configClassCopy = configClass;
        TypeRegistry builder2 = TypeRegistry.withTag(builder, 2);
        TypeRegistry described = TypeRegistry.describe(configClassCopy, builder2);
        TypeRegistry builder3 = TypeRegistry.withTag(described, 3);


        TypeRegistry outer = TypeRegistry.describe(ConfigType.class, builder3);
        TypeRegistry.build(outer);
    }
}
