/*
 * Protobuf-lite message with two optional sub-messages, media data and metadata. One default
 * instance is created and registered in the static block, and parsing, builders and the parser all
 * start from it. dynamicMethod is the hook the library calls for its generic operations. The
 * getters fall back to the sub-messages' default instances, so they never return null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class MediaProto extends GeneratedMessageLite {
    private static final MediaProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Bit 0 (value 1) records that mediaData_ has been set.
     */
    private int bitField0_;
    private MediaData mediaData_;
    private MediaMetadata metadata_;

    static {
        MediaProto instance = new MediaProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MediaProto.class, instance);
    }

    public static MediaProto parseFrom(byte[] bytes, ExtensionLookup registry) throws ProtoParseException {
        return (MediaProto)GeneratedMessageLite.parseFrom(MediaProto.DEFAULT_INSTANCE, bytes, registry);
    }

    public static ConfigWrapper newBuilder() {
        return (ConfigWrapper)MediaProto.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Adding one and subtracting it again leaves the switch keyed on the plain MethodToInvoke
        // ordinal.
        int method = methodToInvoke.ordinal() + 1;
        switch(method - 1) {
            case 0: {
                // Ordinal 0 asks for the memoized initialization state; returning 1 reports the
                // message as always initialized.
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                return newMessageInfo(MediaProto.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // Ordinal 3 gives a fresh mutable instance, 4 a builder seeded with the default
                // instance, and 5 the default itself.
                return new MediaProto();
            }
            case 4: {
                return new ConfigWrapper(MediaProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return MediaProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                Parser messageParser = MediaProto.PARSER;
                if(messageParser == null) {
                    Class lockClass = MediaProto.class;
                    synchronized(lockClass) {
                        messageParser = MediaProto.PARSER;
                        if(messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(MediaProto.DEFAULT_INSTANCE);
                            MediaProto.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default: {
                throw null;
            }
        }
    }

    public final MediaData getMediaData() {
        MediaData data = this.mediaData_;
        return data == null ? MediaData.getDefaultInstance() : data;
    }

    public final MediaMetadata getMetadata() {
        MediaMetadata metadata = this.metadata_;
        return metadata == null ? MediaMetadata.getDefaultInstance() : metadata;
    }

    public final void setMediaData(MediaData data) {
        this.mediaData_ = data;
        // The presence bit is set even when data is null; getMediaData then still returns the
        // default instance.
        this.bitField0_ |= 1;
    }
}
