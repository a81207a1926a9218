/*
 * Protobuf-lite message holding scale, strength, offset, mode, flags and a timeout, with generic
 * message operations dispatched through dynamicMethod.
 */
package unnamed;

public final class FilterSettings2 extends GeneratedMessage implements ServiceContract {

    private static final FilterSettings2 DEFAULT_INSTANCE = new FilterSettings2();
    private float strength;
    private float offsetX;
    private float scaleX;
    private float scaleY;

    private int mode;

    private int flags;

    private int timeoutMillis = 15000;

    static {
        GeneratedMessage.registerDefaultInstance(FilterSettings2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessageLite) {
        // Dispatches on i - 1: i = 1 returns byte 1, i = 3 the field layout info, i = 4 a new
        // instance, i = 5 a builder, and i = 6 the shared default; any other i, including 2,
        // yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ProtoFieldInfo.FIELD_1, "", ProtoFieldInfo.FIELD_2, ""});
            case 3:
                return new FilterSettings2();
            case 4:
                return new ProtoBuilder(8, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final float getScaleX() {
        return this.scaleX;
    }


    public final float getScaleY() {
        return this.scaleY;
    }


    public final int getTimeoutMillis() {
        int normalize = ProtoInts.normalize(this.timeoutMillis);
        // When ProtoInts.normalize yields 0 the getter substitutes 15001, so it never returns 0.
        if (normalize == 0) {
            return 15001;
        }
        return normalize;
    }

}
