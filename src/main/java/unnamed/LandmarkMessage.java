/*
 * Message type holding a flags int and four float edges: left, top, right and bottom. It answers
 * the LiteMessage runtime through dynamicMethod, and when the class loads it registers one shared
 * default instance.
 */
package unnamed;

public final class LandmarkMessage extends LiteMessage implements ServiceContract
{
    private static final LandmarkMessage DEFAULT_INSTANCE;
    private int flags_;
    private float left_;
    private float top_;
    private float right_;
    private float bottom_;
    
    public LandmarkMessage() {
    }
    
    @Override
    public final Object dynamicMethod(final int n, final LiteMessage liteMessage) {
        // Codes are shifted down by one. Code 1 returns 1 as a byte, 3 the field description, 4 a
        // new instance, 5 a builder over the default, and 6 the default itself; 2 and any other
        // code give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfo(LandmarkMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new LandmarkMessage();
            }
            case 4: {
                return new MessageBuilder(7, LandmarkMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LandmarkMessage.DEFAULT_INSTANCE;
            }
        }
    }
    
    static {
        LiteMessage.registerDefaultInstance(LandmarkMessage.class, DEFAULT_INSTANCE = new LandmarkMessage());
    }
}
