/*
 * Passes its constructor argument straight to ProtoWrapper and adds MarkerContract.
 */
package unnamed;

public final class ProtoWrapper2 extends ProtoWrapper implements MarkerContract {
    public ProtoWrapper2(com.google.protobuf.e message) {
        super(message);
    }
}
