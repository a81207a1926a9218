/*
 * Forwards MediaCodec frame-rendered notifications to a CodecCallback. On API 30 and above it
 * calls the callback directly with the presentation time. On older versions it posts a message at
 * the front of the callback's handler queue, carrying the 64-bit timestamp split into two ints.
 * Both switch branches behave identically, so kind does not change what happens.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final CodecCallback owner;
    public final int kind;

    public FrameRenderedListener(CodecAdapter codecAdapter, CodecCallback codecCallback, int kind) {
        this.kind = kind;
        this.owner = codecCallback;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (this.kind) {
            case 0:
                CodecCallback callback = this.owner;
                Handler handler = callback.handler;
                if (Build.VERSION.SDK_INT >= 30) {
                    callback.handleFrameRendered(presentationTimeUs);
                } else {
                    // arg1 holds the high 32 bits and arg2 the low 32 bits, so the receiver must
                    // recombine them; for example, 0x100000002 becomes arg1 1 and arg2 2.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                }
                return;
            default:
                CodecCallback callback2 = this.owner;
                Handler handler2 = callback2.handler;
                if (Build.VERSION.SDK_INT >= 30) {
                    callback2.handleFrameRendered(presentationTimeUs);
                } else {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                }
                return;
        }
    }
}
