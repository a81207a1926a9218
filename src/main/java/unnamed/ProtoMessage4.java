package unnamed;

public final class ProtoMessage4 extends Target2 {
    private static volatile MessageParser parser;
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField;
    private String primaryValue = "";
    private String secondaryValue = "";

    static {
        Target2.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public final String getPrimaryValue() {
        return primaryValue;
    }

    @Override
    public final Object dynamicMethod(final int i) {
        switch (i - 1) {
            default: {
                throw null;
            }
            case 6: {
                MessageParser iParser = ProtoMessage4.parser;
                if (iParser == null) {
                    synchronized (ProtoMessage4.class) {
                        iParser = ProtoMessage4.parser;
                        if (iParser == null) {
                            iParser = new DefaultInstanceParser(ProtoMessage4.DEFAULT_INSTANCE);
                            ProtoMessage4.parser = iParser;
                        }
                    }
                }
                return iParser;
            }
            case 5: {
                return ProtoMessage4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProxyWrapper(ProtoMessage4.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 2: {
                final Object[] objects = { "", "", "" };
                return new RawMessageInfo(ProtoMessage4.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
