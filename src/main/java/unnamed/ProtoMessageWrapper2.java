/*
 * Wraps a protobuf lite message by passing it to AbstractProtoMessage, with no behavior of its
 * own.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends AbstractProtoMessage implements ProtoMessageContract {
    public ProtoMessageWrapper2(com.google.protobuf.GeneratedMessageLite proto) {
        super(proto);
    }
}
