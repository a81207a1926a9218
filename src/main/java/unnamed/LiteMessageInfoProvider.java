/*
 * Resolves message metadata for protobuf lite classes. In mode 0 it accepts any
 * GeneratedMessageLite subclass and builds that class's info from its default instance. In any
 * other mode hasProvider answers false and resolveProvider throws.
 */
package unnamed;

public final class LiteMessageInfoProvider implements ServiceLocator {
    /**
     * Shared instance in mode 0, the only mode that serves lookups.
     */
    public static final LiteMessageInfoProvider DEFAULT_INSTANCE = new LiteMessageInfoProvider(0);
    public final int mode;

    public LiteMessageInfoProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final MessageInfo resolveProvider(Class cls) {
    if (mode != 0) {
        throw new IllegalStateException("This should never be called.");
    }
        MessageInfo messageInfo = null;
        // Only subclasses of GeneratedMessageLite are looked up, and the default instance of cls
        // supplies the info.
        if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                messageInfo = (MessageInfo) com.google.protobuf.GeneratedMessageLite.getDefaultInstance(cls.asSubclass(com.google.protobuf.GeneratedMessageLite.class)).buildMessageInfo();
            } catch (Exception e) {
                MultiAdapter.throwRuntime("Unable to get message info for " + cls.getName(), e);
            }
        } else {
            // messageInfo is still null at this point, so if reporting returns, null is returned.
            Logger3.reportFailure("Unsupported message type: " + cls.getName());
        }
        return messageInfo;
    }

    @Override
    public final boolean hasProvider(Class cls) {
    if (mode != 0) {
        return false;
    }
        return com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls);
    }
}
