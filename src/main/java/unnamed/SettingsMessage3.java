/*
 * Protobuf-lite message with a string, several booleans, two ints and an indexed list. parseFrom
 * decodes a stream into a fresh mutable instance through the runtime schema, freezes it and checks
 * it, and unwraps a carried InvalidProtocolBufferException where one exists. dynamicMethod answers
 * the runtime's requests for message info, new instances, a builder, the default instance and the
 * shared parser.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class SettingsMessage3 extends GeneratedMessageLite {
    /**
     * Created once under the class lock with a second null check, so racing first calls share one
     * parser; volatile makes the published instance visible to other threads.
     */
    private static volatile Parser PARSER = null;
    private int presenceBits;
    private int retryCount;
    private boolean verbose;
    private boolean ready;
    private boolean locked;
    private String label = "";
    private boolean enabled;
    private IndexedListView items = ArrayIndexedList.EMPTY;

    public static SettingsMessage3 parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        GeneratedMessageLite defaultInstance = SettingsMessage3.DEFAULT_INSTANCE;
        int readBufferSize = 4096;
        // Reads through a 4096-byte buffer over the stream.
        CodedInputStream codedInput = CodedInputStream.newInstance(input, readBufferSize);
        GeneratedMessageLite message = defaultInstance.newMutableInstance();
        try {
            Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            EventContext context = codedInput.context;
            if (context == null) {
                context = new EventContext(codedInput);
            }
            schema.mergeFrom(message, context, extensionRegistry);
            // The message is made immutable only after merging succeeds, and checkInitialized then
            // runs on the frozen result.
            schema.makeImmutable(message);
        } catch (InvalidProtocolBufferException e) {
            if (e.unfinished) {
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            throw e;
        } catch (UnfinishedMessageException e) {
            throw e.asInvalidProtocolBuffer();
        } catch (IOException e) {
            // IOExceptions carrying an InvalidProtocolBufferException are unwrapped and others are
            // wrapped, so read failures reach callers as the protobuf type.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        GeneratedMessageLite.checkInitialized(message);
        return (SettingsMessage3) message;
    }

    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding then subtracting 1 cancels out, so the switch runs on the ordinal itself: 0 is
        // memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance
        // and 6 parser. Any other ordinal reaches throw null and raises NullPointerException.
        int methodToInvoke = method.ordinal() + 1;
        int i = methodToInvoke;
        switch (i - 1) {
            case 2:
                Object[] objInfo = {"", "", "", "", "", SettingsFieldVerifier.INSTANCE, "", "", ""};
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objInfo);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new ProxyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // Reports the message as already initialized.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    static {
        // Registers DEFAULT_INSTANCE with the runtime when the class loads; it is declared above,
        // so it already exists here.
        registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }
}
