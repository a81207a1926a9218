/*
 * Protobuf-lite message holding a name and one value that is a long, boolean, double, string or
 * byte block, with valueCase recording which kind is set. Each setter overwrites value and
 * switches valueCase. Each getter returns the stored value only when valueCase matches and
 * otherwise a type default. dynamicMethod serves the GeneratedMessageLite runtime's requests for
 * builders, instances, schema and parser, all based on DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite {
    private final static ValueMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField;
    private String name;
    private int valueCase;
    private Object value;

    static {
        ValueMessage instance = new ValueMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ValueMessage.class, instance);
    }

    public ValueMessage() {
        this.valueCase = 0;
        this.name = "";
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding one and subtracting it again leaves the MethodToInvoke ordinal: 0 memoized
        // is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6
        // parser.
        int i = method.ordinal() + 1;
        switch(i-1) {
            case 0: {
                // Returning 1 reports the message as initialized.
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ValueMessage();
            }
            case 4: {
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking builds the parser once; PARSER is volatile, so a thread
                // reading a non-null value sees a fully built parser.
                Parser parser = ValueMessage.PARSER;
                if(parser == null) {
                    synchronized(ValueMessage.class) {
                        parser = ValueMessage.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ValueMessage.DEFAULT_INSTANCE);
                            ValueMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Ordinals without a case, including 1, end in throw null, which raises
            // NullPointerException.
            default: {
                throw null;
            }
        }
    }

    public final long getLongValue() {
        // Reading the wrong kind gives the default, e.g. after setLongValue(3) and then
        // setStringValue("a"), this returns 0.
        return this.valueCase == 1 ? ((long)(((Long)this.value))) : 0L;
    }

    public final boolean getBoolValue() {
        return this.valueCase == 2 ? ((boolean)(((Boolean)this.value))) : false;
    }

    public final double getDoubleValue() {
        return this.valueCase == 3 ? ((double)(((Double)this.value))) : 0.0;
    }

    public final String getStringValue() {
        return this.valueCase == 4 ? ((String)this.value) : "";
    }

    public final ByteBlock getBytesValue() {
        return this.valueCase == 5 ? ((ByteBlock)this.value) : ByteBlock.EMPTY;
    }

    // Kind of the stored value: 1 to 5 for a set value, 6 when none is set, 0 otherwise.
    public final int getValueCase() {
        if (this.valueCase == 0) {
            return 6;
        }
        if (this.valueCase >= 1 && this.valueCase <= 5) {
            return this.valueCase;
        }
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Setters replace value and valueCase together, so only the last one called survives; none of
     * them touches bitField.
     */
    public final void setLongValue(long v) {
        this.valueCase = 1;
        this.value = v;
    }

    public final void setBoolValue(boolean v) {
        this.valueCase = 2;
        this.value = v;
    }

    public final void setDoubleValue(double v) {
        this.valueCase = 3;
        this.value = v;
    }

    public final void setStringValue(String s) {
        // getClass() makes a null string fail with NullPointerException before any field changes.
        s.getClass();
        this.valueCase = 4;
        this.value = s;
    }

    public final void setBytesValue(LiteralByteBlock bytes) {
        bytes.getClass();
        this.valueCase = 5;
        this.value = bytes;
    }

    public final void setName(String s) {
        s.getClass();
        // Bit 0 of bitField records that name was set.
        this.bitField = 1 | this.bitField;
        this.name = s;
    }
}
