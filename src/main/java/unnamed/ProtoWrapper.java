/*
 * Passes its constructor argument straight to BaseProto and adds no state of its own.
 */
package unnamed;

public final class ProtoWrapper extends BaseProto implements Attachable {
    public ProtoWrapper(
            com.google.protobuf.e rWrap
    ) {
        super(rWrap);
    }
}
