/*
 * Builder that sets or clears a single flag on a PurchaseProto message. Each mutator calls
 * ensureMutable before it touches the message.
 */
package unnamed;

public final class ProtoBuilder2 extends ProtoBuilder {
    public ProtoBuilder2(ProtoMessage protoMessage) {
        super(protoMessage);
    }

    public final void setEnabled(boolean value) {
        ensureMutable();
        PurchaseProto.setFlag((PurchaseProto) message, value);
    }

    public final void clear() {
        ensureMutable();
        PurchaseProto.clearFlag((PurchaseProto) message);
    }
}
