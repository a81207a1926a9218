package unnamed;

import java.util.List;

public final class ProtoMessageLite extends Target2 {
    private static volatile MessageParser defaultInstanceFactory;
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private IndexedListView items_ = EmptyListHolder.EMPTY;

    static {
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        Target2.registerDefaultInstance(ProtoMessageLite.class, instance);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int what) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemEntry.class});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProxyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = defaultInstanceFactory;
                if (parser == null) {
                    synchronized (ProtoMessageLite.class) {
                        parser = defaultInstanceFactory;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            defaultInstanceFactory = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }
}
