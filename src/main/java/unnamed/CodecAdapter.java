package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.decoder.CryptoInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A decoder codec as the video and audio paths drive it: buffer queueing and dequeueing, output
 * surface and rendering, parameters, vendor parameter subscriptions, flush and release.
 */
public interface CodecAdapter {
    void queueEncryptedInput(int index, CryptoInfo buffer, long presentationTimeUs, int flags);

    void setParameters2(Bundle params);

    void queueInputBufferSimple(int index, int size, int flags, long timestampUs);

    void start();

    void releaseOutputBuffer2(int index);

    ByteBuffer getInputBuffer2(int index);

    void flush();

    void setOutputSurface2(Surface surface);

    MediaFormat getOutputFormat();

    void setVideoScalingMode2(int index);

    void setOutputTimestamp(int index, long timestampNs);

    int getInputBufferIndex();

    int dequeueOutputBuffer2(MediaCodec.BufferInfo info);

    ByteBuffer getOutputBuffer2(int index);

    void queueCodecConfig(ArrayList codecConfigOutputBuffers);

    void setCallback(CodecCallback callback, Handler handler);

    void setCodecConfigBuffers(ArrayList removedBuffers);

    void release();
}
