/*
 * Defines a protobuf-lite message with three strings, a flag and a type code. It registers its
 * default instance at class load and answers the library's dynamicMethod requests. The has methods
 * each test one bit of bitField, and getTypeKind maps typeCode to a 1-based kind.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

// proto payload
public final class ProtoPayload extends GeneratedMessageLite {

    /**
     * Created lazily in dynamicMethod with double-checked locking; volatile makes the published
     * parser visible to other threads.
     */
    private static volatile Parser parser;
    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
    private int bitField;
    private String firstValue = "";
    private String secondValue = "";
    private boolean flag;
    private String thirdValue = "";
    private int typeCode;

    static {
        // Registration lets the protobuf runtime find the default instance for this class.
        registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;

    }

    public final String getThirdValue() {
        return thirdValue;

    }

    /**
     * Maps typeCode 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5. Any other code yields 0, which is
     * then turned into 1, so typeCode 7 reads the same as typeCode 0.
     */
    public final int getTypeKind() {
        int split;
        int result;
        int code;
        int result2;

        split = typeCode;

        result = 0;

        if (split != 0) {
            result = 2;

            if (split != 1) {
                if (split == 2) {
                    result2 = 3;

                    result = result2;

                } else if (split == 3) {
                    result2 = 4;

                    result = result2;

                } else if (split == 4) {
                    result2 = 5;

                    result = result2;

                } else {
                    result = 0;

                }
            }
        } else {
            result2 = 1;

            result = result2;
        }
        // Ensures the result is never 0.
        code = result == 0 ? 1 : result;

        return code;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding one and then subtracting it leaves caseIndex equal to the enum ordinal, which
        // selects the branch.
        int methodToInvoke = method.ordinal() + 1;
        int caseIndex;
        Object out;

        caseIndex = methodToInvoke - 1;

        // Ordinal 0 yields the byte 1 and ordinal 2 builds message info from the default instance
        // and an object table. Ordinal 3 gives a new instance, 4 a ProxyWrapper on the default
        // instance, 5 the default instance and 6 the parser. Any other ordinal reaches throw null,
        // which throws NullPointerException.
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            if (caseIndex == 6) {
                                Parser current = ProtoPayload.parser;

                                if (current == null) {
                                    Parser newParser;

                                    synchronized (ProtoPayload.class) {
                                        // Re-reads inside the lock so that two threads racing here
                                        // create only one parser.
                                        newParser = ProtoPayload.parser;

                                        if (newParser == null) {
                                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoPayload.DEFAULT_INSTANCE);

                                            ProtoPayload.parser = newParser;
                                        }
                                    }

                                    out = newParser;
                                } else {
                                    out = current;

                                }

                            } else {
                                throw null;
                            }

                        } else {
                            out = ProtoPayload.DEFAULT_INSTANCE;

                        }

                    } else {
                        ProxyWrapper proxy = new ProxyWrapper(ProtoPayload.DEFAULT_INSTANCE);
                        out = proxy;
                    }

                } else {
                    ProtoPayload payload = new ProtoPayload();
                    out = payload;

                }

            } else {
                Object[] objects;
                objects = new Object[]{"", "", FieldType.VERIFIER, "", "", "", ""};

                ProtoPayload defaultInstance = ProtoPayload.DEFAULT_INSTANCE;
                Object protoRawInfo = newMessageInfo(defaultInstance, "", objects);

                out = protoRawInfo;
            }

        } else {
            byte memoizedIsInitialized = (byte) 1;

            out = memoizedIsInitialized;
        }

        return out;
    }

    /**
     * Tests bit value 1 of bitField; the other has methods test 2, 4, 8 and 16 in the same way.
     */
    public final boolean hasFirstField() {
        int split;
        int bitmaskResult;
        int bitmask;

        split = bitField;

        bitmask = 1;

        // A set bit gives true: a bitField of 5 has bits 1 and 4, so hasFirstField and
        // hasThirdField return true.
        bitmaskResult = split & bitmask;

        bitmaskResult = bitmaskResult != 0 ? 1 : 0;

        return bitmaskResult != 0;
    }

    public final boolean hasSecondField() {
        int split;
        int bitmaskResult;
        int bitmask;

        split = bitField;

        bitmask = 2;

        bitmaskResult = split & bitmask;

        bitmaskResult = bitmaskResult != 0 ? 1 : 0;

        return bitmaskResult != 0;
    }

    public final boolean getFlag() {
        return flag;
    }

    public final boolean hasThirdField() {
        int split;
        int bitmaskResult;
        int bitmask;

        split = bitField;

        bitmask = 4;

        bitmaskResult = split & bitmask;

        bitmaskResult = bitmaskResult != 0 ? 1 : 0;

        return bitmaskResult != 0;
    }

    public final String getFirstValue() {
        return firstValue;
    }

    public final boolean hasFourthField() {
        int split;
        int bitmaskResult;
        int bitmask;

        split = bitField;

        bitmask = 8;

        bitmaskResult = split & bitmask;

        bitmaskResult = bitmaskResult != 0 ? 1 : 0;

        return bitmaskResult != 0;
    }

    public final String getSecondValue() {
        return secondValue;
    }

    public final boolean hasFifthField() {
        int split;
        int bitmaskResult;
        int bitmask;

        split = bitField;

        bitmask = 16;

        bitmaskResult = split & bitmask;

        bitmaskResult = bitmaskResult != 0 ? 1 : 0;

        return bitmaskResult != 0;
    }

}
