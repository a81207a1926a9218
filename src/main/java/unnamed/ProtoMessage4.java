/*
 * A protobuf-lite message with two string fields, only the first of which has a getter.
 * dynamicMethod dispatches on the MethodToInvoke ordinal. It supplies the parser, default
 * instance, builder, new instance, message info and initialization flag that the runtime asks for.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessage4 extends GeneratedMessageLite {
    private static volatile Parser parser;
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField;
    private String primaryValue = "";
    private String secondaryValue = "";

    static {
        registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public final String getPrimaryValue() {
        return primaryValue;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding 1 and then subtracting 1 leaves the switch on the plain ordinal.
        int i = method.ordinal() + 1;
        switch (i - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Double-checked locking: the volatile field lets later calls skip the lock once a
                // parser exists. The second read inside the lock stops two threads from each
                // creating a parser.
                Parser iParser = ProtoMessage4.parser;
                if (iParser == null) {
                    synchronized (ProtoMessage4.class) {
                        iParser = ProtoMessage4.parser;
                        if (iParser == null) {
                            iParser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoMessage4.DEFAULT_INSTANCE);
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
                return newMessageInfo(ProtoMessage4.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                // Ordinal 0 asks whether the message is initialized, and 1 reports that it is.
                return (byte)1;
            }
        }
    }
}
