/*
 * A message type whose default instance is created and registered through mfe.f when the class
 * loads; k answers requests from the base class by code.
 */
package unnamed;

public final class ToolParamsMessage extends mfe implements ServiceContract {
    private static final ToolParamsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private ByteData payload = ByteData.EMPTY;
    private String label = "";
    private float strength;

    static {
        ToolParamsMessage instance;
        instance = new ToolParamsMessage();
        mfe.f(ToolParamsMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    @Override
    public final Object k(int argument, mfe parent) {
        // k works on argument - 1: 0 returns the byte 1, 2 returns a MessageLayout over the
        // default instance, 3 returns a new empty message, 4 returns a MessageBuilder built with 6
        // and the default instance, and 5 returns the default instance. Other values, including
        // argument 2, return null.
        int i2 = argument - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            } else if (i2 == 3) {
                return new ToolParamsMessage();
            } else {
                if (i2 == 4) {
                    return new MessageBuilder(6, DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }
}
