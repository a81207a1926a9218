/*
 * Protocol buffer lite message holding a name, a boolean flag, a repeated items list, a presence
 * bitfield and an int type case. The static block creates the shared default instance and
 * registers it. dynamicMethod answers the runtime's requests for defaults, builders and the
 * parser, while the other accessors read fields directly.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TypeMetricProto extends GeneratedMessageLite {
    /**
     * Presence bits, read by hasBit1, hasBit2 and hasBit4 with masks 1, 2 and 4.
     */
    private int bitField0;
    private int typeCase;
    private boolean flag;
    private String name = "";
    private IndexedListView items = ArrayBackedList.EMPTY;

    private static final TypeMetricProto DEFAULT_INSTANCE;

    public static TypeMetricProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TypeMetricProto defaultInstance = new TypeMetricProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TypeMetricProto.class, defaultInstance);
    }

    private static volatile Parser PARSER;

    /**
     * A stored typeCase of 0 through 6 maps to 1 through 7, and any other value falls back to 1;
     * for example, 9 gives 1.
     */
    public final int getTypeValue() {
        int typeVal = 0;
        switch (this.typeCase) {
            case 0:
                typeVal = 1;
                break;
            case 1:
                typeVal = 2;
                break;
            case 2:
                typeVal = 3;
                break;
            case 3:
                typeVal = 4;
                break;
            case 4:
                typeVal = 5;
                break;
            case 5:
                typeVal = 6;
                break;
            case 6:
                typeVal = 7;
                break;
        }
        if (typeVal == 0) {
            return 1;
        }
        return typeVal;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding 1 and then switching on what - 1 means each case is the plain MethodToInvoke
        // ordinal.
        int what = method.ordinal() + 1;
        Object[] extraFields;
        switch (what - 1) {
            case 0:
                return (byte) 1;
            // Ordinal 2 builds the message info from the field strings and the enum verifier;
            // ordinal 1 and unknown ordinals fall through to default.
            case 2:
                extraFields = new Object[]{
                        "",
                        "",
                        EnumVerifiers.TYPE_VERIFIER,
                        "",
                        "",
                        ""
                };
                return newMessageInfo(TypeMetricProto.DEFAULT_INSTANCE, "", extraFields);
            case 3:
                return new TypeMetricProto();
            case 4:
                return new ProxyWrapper(TypeMetricProto.DEFAULT_INSTANCE);
            case 5:
                return TypeMetricProto.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates a single parser, even when
                // threads race on first use.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TypeMetricProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(TypeMetricProto.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises NullPointerException for any request not handled above.
                throw null;
        }
    }

    public final boolean hasBit1() {
        int i = this.bitField0;
        return (i & 1) != 0;
    }

    public final boolean hasBit2() {
        int i = this.bitField0;
        return (i & 2) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasBit4() {
        int i = this.bitField0;
        return (i & 4) != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final IndexedListView getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
