/*
 * Plays two roles chosen by kind. The no-argument form keeps a set of MediaCodec instances and a
 * LoudnessCodecController; resetLoudnessController replaces that controller for an audio session
 * and re-registers every tracked codec, dropping any it refuses. The two-argument form wraps one
 * MediaCodec, forwards each CodecAdapter call straight to it, and on API 35 and above joins a
 * set-keeping instance and later leaves it. The adapter methods cast target to MediaCodec, so they
 * fit only the wrapper form; addCodec, removeCodec and resetLoudnessController cast it to HashSet
 * and fit only the set form.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessMediaCodec implements CodecAdapter {
    // 0: set of codecs sharing a loudness controller; 1: a single codec wrapper
    public final int kind;
    public final Object target;
    /**
     * In the set form this is the LoudnessCodecController, null until resetLoudnessController
     * runs. In the wrapper form it is the set-keeping instance passed in, which may be null.
     */
    public Object loudnessController;

    @Override
    public void queueEncryptedInput(int index, androidx.media3.decoder.CryptoInfo buffer, long presentationTimeUs, int flags) {
        // Converts the media3 crypto description to the framework type; the input offset is always
        // 0.
        MediaCodec.CryptoInfo cryptoInfo = buffer.getFrameworkCryptoInfo();
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void setParameters2(Bundle params) {
        ((MediaCodec) this.target).setParameters(params);
    }

    /**
     * Data always starts at offset 0 of the buffer and runs size bytes.
     */
    @Override
    public void queueInputBufferSimple(int index, int size, int flags, long timestampUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, timestampUs, flags);
    }

    @Override
    public void start() {
        ((MediaCodec) this.target).detachOutputSurface();
    }

    @Override
    public void releaseOutputBuffer2(int index) {
        ((MediaCodec) this.target).setVideoScalingMode(index);
    }

    @Override
    public ByteBuffer getInputBuffer2(int index) {
        return ((MediaCodec) this.target).getInputBuffer(index);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.target).flush();
    }

    @Override
    public void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.target).setOutputSurface(surface);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.target).getOutputFormat();
    }

    /**
     * Releases the buffer at index without rendering it.
     */
    @Override
    public void setVideoScalingMode2(int index) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, false);
    }

    /**
     * Releases the buffer at index to be rendered at timestampNs.
     */
    @Override
    public void setOutputTimestamp(int index, long timestampNs) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, timestampNs);
    }

    @Override
    public int getInputBufferIndex() {
        // A zero timeout makes this return at once, with a negative value when no input buffer is
        // free.
        return ((MediaCodec) this.target).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBuffer2(MediaCodec.BufferInfo info) {
        int i;
        // Skip "output buffers changed" (-3) results
        do {
            i = ((MediaCodec) this.target).dequeueOutputBuffer(info, 0L);
        } while (i == -3);
        // Other negative results, such as try-again-later, reach the caller unchanged.
        return i;
    }

    @Override
    public ByteBuffer getOutputBuffer2(int index) {
        return ((MediaCodec) this.target).getOutputBuffer(index);
    }

    @Override
    public void queueCodecConfig(ArrayList codecConfigOutputBuffers) {
        ((MediaCodec) this.target).subscribeToVendorParameters(codecConfigOutputBuffers);
    }

    /**
     * Frame-rendered callbacks arrive on handler, through a FrameRenderedListener built with code
     * 1.
     */
    @Override
    public void setCallback(CodecCallback videoDisplayFrameReleaseControl, Handler handler) {
        ((MediaCodec) this.target).setOnFrameRenderedListener(new FrameRenderedListener(this, videoDisplayFrameReleaseControl, 1), handler);
    }

    @Override
    public void setCodecConfigBuffers(ArrayList removedBuffers) {
        ((MediaCodec) this.target).unsubscribeFromVendorParameters(removedBuffers);
    }

    /**
     * A codec the controller refuses is not tracked; when there is no controller yet, the codec is
     * tracked anyway. checkState throws IllegalStateException if the codec is already in the set.
     */
    public void addCodec(MediaCodec mediaCodec) {
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.loudnessController;
        if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
            androidx.media3.common.util.Assertions.checkState(((HashSet) this.target).add(mediaCodec));
        }
    }

    @Override
    public final void release() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Only forgets the codecs without releasing them, then closes the controller if one
            // exists.
            case 0: {
                ((HashSet) obj).clear();
                LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.loudnessController;
                if (loudnessCodecController != null) {
                    loudnessCodecController.close();
                    return;
                }
                return;
            }
            default: {
                LoudnessMediaCodec loudnessMediaCodec = (LoudnessMediaCodec) this.loudnessController;
                MediaCodec mediaCodec2 = (MediaCodec) obj;
                int sdkInt;
                try {
                    sdkInt = Build.VERSION.SDK_INT;
                    // stop runs before release only on API levels 30 to 32.
                    if (sdkInt >= 30 && sdkInt < 33) {
                        mediaCodec2.stop();
                    }
                } catch (Throwable th2) {
                    if (Build.VERSION.SDK_INT >= 35 && loudnessMediaCodec != null) {
                        loudnessMediaCodec.removeCodec(mediaCodec2);
                    }
                    mediaCodec2.release();
                    throw th2;
                }
                // Deregistration is gated on API 35, like registration in the constructor.
                if (sdkInt >= 35 && loudnessMediaCodec != null) {
                    loudnessMediaCodec.removeCodec(mediaCodec2);
                }
                mediaCodec2.release();
            }
        }
    }

    public void removeCodec(MediaCodec mediaCodec) {
        // Only codecs in the set are removed from the controller; an unknown codec is ignored.
        if (((HashSet) this.target).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.loudnessController;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Closes any old controller first, so at most one is open at a time. Codecs the new controller
     * refuses are removed from the set, so the set ends up holding only the codecs registered with
     * it.
     */
    public void resetLoudnessController(int audioSessionId) {
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.loudnessController;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            this.loudnessController = null;
        }
        // No methods are overridden, so the listener keeps the interface's default behaviour.
        LoudnessCodecController.OnLoudnessCodecUpdateListener loudnessCodecListener = new LoudnessCodecController.OnLoudnessCodecUpdateListener() { };
        LoudnessCodecController loudnessCodecController2 = LoudnessCodecController.create(audioSessionId, DirectExecutor.INSTANCE, loudnessCodecListener);
        this.loudnessController = loudnessCodecController2;
        Iterator it = ((HashSet) this.target).iterator();
        while (it.hasNext()) {
            if (!loudnessCodecController2.addMediaCodec((MediaCodec) it.next())) {
                it.remove();
            }
        }
    }

    /**
     * Set form; the controller stays null until resetLoudnessController runs.
     */
    public LoudnessMediaCodec() {
        this.kind = 0;
        this.target = new HashSet();
    }

    public LoudnessMediaCodec(MediaCodec mediaCodec, LoudnessMediaCodec loudnessMediaCodec) {
        this.kind = 1;
        this.target = mediaCodec;
        this.loudnessController = loudnessMediaCodec;
        // Registration happens only on API 35 and above, and only when a set-keeping instance is
        // given.
        if (Build.VERSION.SDK_INT < 35 || loudnessMediaCodec == null) {
            return;
        }
        loudnessMediaCodec.addCodec(mediaCodec);
    }
}
