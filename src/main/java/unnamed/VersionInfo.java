/*
 * Message class in the protobuf-lite style with one int field, version_, whose presence is tracked
 * by bit 1 of bitField0. The static block creates and registers the shared default instance.
 * dynamicMethod answers requests by code: 1 gives byte 1, 3 a schema object, 4 a new instance, 5 a
 * builder over the default, 6 the default itself, and any other code throws a
 * NullPointerException.
 */
package unnamed;

public final class VersionInfo extends ErrorCause {
    private static final VersionInfo DEFAULT_INSTANCE;
    private int bitField0;
    private int version_;

    static {
        VersionInfo versionInfo = new VersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        ErrorCause.registerDefaultInstance(VersionInfo.class, versionInfo);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new x8d(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.DEFAULT_FIELD});
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new WrappingDecoration(DEFAULT_INSTANCE);
        }
        return new VersionInfo();
    }

    public static WrappingDecoration newBuilder() {
        // Casts the default instance's builder to WrappingDecoration, the builder type that code 5
        // returns.
        return (WrappingDecoration) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(VersionInfo versionInfo, int i) {
        // Stores the argument minus one and marks the field present. For example, setVersion(v, 3)
        // stores 2 and sets bit 1.
        versionInfo.version_ = i - 1;
        versionInfo.bitField0 |= 1;
    }
}
