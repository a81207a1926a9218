/*
 * Protobuf-lite message holding three enum settings for lips (radial size, tilt and pout), stored
 * as raw ints. The static block creates and registers the single default instance. dynamicMethod
 * answers the runtime's requests for message info, new instances, builders, the default instance
 * and a lazily created parser. The getters turn raw numbers into codes starting at 1, and fall
 * back to 1 when the mapping gives 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class LipsSettings extends GeneratedMessageLite {
    private static final LipsSettings DEFAULT_INSTANCE;
    /**
     * volatile lets the double-checked locking in dynamicMethod publish the parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    private int poutValue_;
    private int radialSizeValue_;
    private int tiltValue_;
    private int bitField0_;

    static {
        DEFAULT_INSTANCE = new LipsSettings();
        registerDefaultInstance(LipsSettings.class, DEFAULT_INSTANCE);
    }

    // Returns the object requested by the message runtime for the given method code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding 1 and then subtracting it leaves the switch keyed on the ordinal. Ordinal 1, and
        // any ordinal not listed, throws a NullPointerException through throw null.
        int methodToInvoke = method.ordinal() + 1;
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Reports the message as always initialised.
                result = (byte) 1;
                break;
            case 1:
            default:
                throw null;
            case 2:
                // Pairs radial size, tilt and pout with their enum verifiers, in that order.
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldType.radialSizeVerifier, "", FieldType.tiltVerifier, "", FieldType.poutVerifier});
                break;
            case 3:
                result = new LipsSettings();
                break;
            case 4:
                result = new ProxyWrapper(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is re-read inside the lock, so only one parser is ever created even
                // when threads race here.
                Parser parser = PARSER;
                result = parser;
                if (parser == null) {
                    synchronized(LipsSettings.class) {
                        parser = PARSER;
                        result = parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            result = parser;
                        }
                    }
                }
        }

        return result;
    }

    public final int getRadialSize() {
        int number = EnumLiteUtil.mapNumber(this.radialSizeValue_);
        int result = number;
        if (number == 0) {
            result = 1;
        }

        return result;
    }

    public final int getTiltValue() {
        int value = this.tiltValue_;
        int mapped = 0;
        // Raw 0 maps to 1, 1 to 2 and 2 to 3. Any other value leaves 0, which the fallback below
        // turns into 1.
        switch (value) {
            case 0:
                mapped = 1;
                break;
            case 1:
                mapped = 2;
                break;
            case 2:
                mapped = 3;
        }

        int result = mapped;
        if (mapped == 0) {
            result = 1;
        }

        return result;
    }

    public final int getPoutValue() {
        int value = this.poutValue_;
        int mapped = 0;
        // Same mapping as tilt: raw 0, 1 and 2 give 1, 2 and 3, and anything else ends as 1.
        switch (value) {
            case 0:
                mapped = 1;
                break;
            case 1:
                mapped = 2;
                break;
            case 2:
                mapped = 3;
        }

        int result = mapped;
        if (mapped == 0) {
            result = 1;
        }

        return result;
    }
}
