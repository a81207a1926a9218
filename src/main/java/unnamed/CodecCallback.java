package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hears a codec's rendered frames on its own handler. Before API 30 the frame time arrives as a
 * message whose arg1 and arg2 hold its high and low 32 bits.
 */
public abstract class CodecCallback implements Handler.Callback {
    public final Handler handler;

    public CodecCallback(CodecAdapter codec) {
        this.handler = new Handler(Looper.myLooper(), this);
        codec.setCallback(this, this.handler);
    }

    public abstract void handleFrameRendered(long presentationTimeUs);

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        handleFrameRendered(((long) message.arg1 << 32) | (message.arg2 & 0xFFFFFFFFL));
        return true;
    }
}
