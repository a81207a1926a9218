/*
 * Protobuf lite builder whose two setters write ints into the wrapped LiteMessage through its
 * static setMode and setCode helpers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFieldBuilder extends GeneratedMessageLite.Builder {
    public final void setFirstValue(int value) {
        // copyOnWrite gives the builder its own mutable instance before the write, so a message
        // already built from it stays unchanged.
        this.copyOnWrite();
        LiteMessage.setMode(((LiteMessage)this.instance), value);
    }

    public final void setSecondValue(int value) {
        this.copyOnWrite();
        LiteMessage.setCode(((LiteMessage)this.instance), value);
    }

    public ProtoFieldBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
