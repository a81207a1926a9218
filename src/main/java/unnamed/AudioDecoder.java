/*
 * Decodes audio on top of SimpleDecoder, using two input and two output buffers. For each input
 * buffer, decodeBuffer passes the buffer's bytes to a NativeDecoder, clearing the native state
 * first when asked to reset. It then stores the decode result and timing in the OffsetTimeline
 * output.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioDecoder extends SimpleDecoder implements AudioDecoderApi {

    public final NativeDecoder decoder;

    public AudioDecoder(NativeDecoder decoder) {
        super(new InputBuffer[2], new OffsetTimeline[2]);
        // All buffers must still be free before they are pre-sized.
        Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer inputBuffer : this.availableInputBuffers) {
            // Each input buffer gets 1024 bytes up front.
            inputBuffer.ensureSpaceForWrite(1024);
        }
        this.decoder = decoder;
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new InputBuffer(1);
    }

    @Override
    public final TimedAction createOutputBuffer() {
        return new OffsetTimeline(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable error) {
        return new AudioDecoderException("Unexpected decode error", error);
    }

    @Override
    public final DecoderException decodeBuffer(DecoderInputBuffer inputBuffer, TimedAction outputBuffer,
                                            boolean reset) {
        InputBuffer inputBuffer2 = (InputBuffer) inputBuffer;
        OffsetTimeline outputBuffer2 = (OffsetTimeline) outputBuffer;
        try {
            if (false) {
                throw (AudioDecoderException) null;
            }
            ByteBuffer inputData = inputBuffer2.data;
            inputData.getClass();
            // array() needs a heap buffer with an accessible backing array. Decoding reads from
            // index 0 up to limit, ignoring position.
            byte[] inputArray = inputData.array();
            int size = inputData.limit();
            DecodeResult outputBuffer2_ = null;
            // After a reset, the native state is cleared before the first buffer is decoded.
            if (reset) {
                decoder.reset();
            }
            outputBuffer2_ = decoder.decode(inputArray, 0, size);


            long timeUs = inputBuffer2.timeUs;
            long supplementalDataTimeUs = inputBuffer2.subsampleOffsetUs;
            outputBuffer2.timeUs = timeUs;
            outputBuffer2.result = outputBuffer2_;
            // Long.MAX_VALUE marks an unset subsample offset; in that case the output offset falls
            // back to the buffer's own time.
            outputBuffer2.offsetUs = supplementalDataTimeUs != Long.MAX_VALUE ? supplementalDataTimeUs : timeUs;
            outputBuffer2.skipped = false;
            // Returning null signals success to SimpleDecoder.
            return null;
        } catch (AudioDecoderException e) {
            // The decoder exception is returned rather than thrown, so SimpleDecoder reports it as
            // the decode error.
            return e;
        }
    }

    @Override
    public final void setPositionUs(long positionUs) {

    }
}
