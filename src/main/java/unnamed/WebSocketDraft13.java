/*
 * WebSocket draft for protocol version 13. negotiate returns 1 when the handshake reports version
 * 13 and 2 otherwise. buildRequest adds the Sec-WebSocket-Version header to the base request.
 */
package unnamed;

public final class WebSocketDraft13 extends WebSocketDraft {
    @Override
    public final int negotiate(WildcardIntentFilter handshakedata) {
        if (WebSocketDraft.readVersion(handshakedata) == 13) {
            return 1;
        }
        return 2;
    }

    @Override
    public final WildcardIntentFilter buildRequest(WildcardIntentFilter builder) {
        super.buildRequest(builder);
        builder.put("Sec-WebSocket-Version", "13");
        return builder;
    }

}
