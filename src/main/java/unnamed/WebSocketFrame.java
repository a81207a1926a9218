/*
 * Mutable WebSocket frame holding a fin flag, an int opcode and a ByteBuffer payload. toString
 * prints the opcode name, the fin flag, the payload's position and remaining length, and its
 * bytes. Frames built with an opcode start with an empty wrapped payload, while the no-argument
 * constructor leaves payload null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class WebSocketFrame {
    /**
     * Shared zero-length array; wrapping it gives a buffer with nothing remaining.
     */
    public static final byte[] EMPTY_PAYLOAD = new byte[0];
    public boolean fin;
    public int opcode;
    public ByteBuffer payload;

    public WebSocketFrame(int opcode) {
        this.opcode = opcode;
        this.payload = ByteBuffer.wrap(EMPTY_PAYLOAD);
    }

    public ByteBuffer getPayload() {
        return this.payload;
    }

    public void setPayload(ByteBuffer payload) throws CodedException {
        this.payload = payload;
    }

    @Override
    public String toString() {
        String optcodeName;
        StringBuilder sb = new StringBuilder("Framedata{ optcode:");
        // Opcode values 1 to 6 map to names, and any other value prints "null".
        switch (this.opcode) {
            case 1:
                optcodeName = "CONTINUOUS";
                break;
            case 2:
                optcodeName = "TEXT";
                break;
            case 3:
                optcodeName = "BINARY";
                break;
            case 4:
                optcodeName = "PING";
                break;
            case 5:
                optcodeName = "PONG";
                break;
            case 6:
                optcodeName = "CLOSING";
                break;
            default:
                optcodeName = "null";
                break;
        }
        // The payload text is built from payload.array(), which covers the whole backing array
        // rather than only position to limit. A buffer without an accessible array makes array()
        // throw.
        return sb.append(optcodeName).append("").append(this.fin).append(", payloadlength:[pos:").append(this.payload.position()).append(", len:").append(this.payload.remaining()).append("], payload:").append(Arrays.toString(Utf8Util.encodeUtf8(new String(this.payload.array())))).append("}").toString();
    }

    public WebSocketFrame() {
    }
}
