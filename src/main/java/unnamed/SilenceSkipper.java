/*
 * PCM audio processor that drops trimStartFrames frames from the start of the stream and holds
 * back the last trimEndFrames frames in outputBuffer. a validates the format and marks a
 * configuration as pending, and b then sizes outputBuffer and the start skip. h skips, emits and
 * refills the held bytes, e writes out held bytes once the base reports ended, and k discards them
 * instead while a configuration is still pending. Frame counts become byte counts through the
 * factor this.b.d.
 */
package unnamed;

import androidx.media3.common.util.Util;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceSkipper extends eg0 {
    public int trimEndFrames;
    public int trimStartFrames;
    public boolean pendingConfigure;
    public byte[] outputBuffer;
    public int bufferedBytes;
    /**
     * Bytes still to drop from the start; counts down across h calls.
     */
    public int remainingSkipBytes;
    /**
     * Running total of dropped frames, from the start skip and from held bytes discarded in k.
     */
    public long skippedFrames;

    @Override
    public final o40 a(o40 inputAudioFormat) throws UnhandledFormatException {
        // Only linear PCM, whose encoding is c, is accepted; other encodings throw.
        if (!Util.isEncodingLinearPcm(inputAudioFormat.c)) {
            throw new UnhandledFormatException(inputAudioFormat);
        }
        this.pendingConfigure = true;
        // With both trims 0 the method returns o40.e rather than the input format.
        return ((this.trimStartFrames == 0 && this.trimEndFrames == 0)) ? o40.e : inputAudioFormat;
    }

    @Override
    public final void b() {
        // Sizing happens only after a, so repeated b calls without a new format leave the start
        // skip where it is; every call empties the held bytes.
        if (this.pendingConfigure) {
            this.pendingConfigure = false;
            this.outputBuffer = new byte[(this.trimEndFrames * this.b.d)];
            this.remainingSkipBytes = this.trimStartFrames * this.b.d;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final boolean c() {
        // Not ended while held bytes remain, since e still has to write them.
        return super.c() && bufferedBytes == 0;
    }

    @Override
    public final ByteBuffer e() {
        if (super.c()) {
            if (bufferedBytes > 0) {
                // Once the base reports ended, the held bytes are written in full and outputBuffer
                // counts as empty.
                ByteBuffer output = m(bufferedBytes);
                ((Buffer) output.put(outputBuffer, 0, bufferedBytes)).flip();
                bufferedBytes = 0;
            }
        }
        return super.e();
    }

    @Override
    public final void h(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Consumes as much of the start skip as this input covers; the skipped bytes count toward
        // skippedFrames.
        int min = Math.min(remaining, this.remainingSkipBytes);
        skippedFrames += (min / this.b.d);
        this.remainingSkipBytes -= min;
        ((Buffer) inputBuffer).position(position + min);
        if (remainingSkipBytes <= 0) {
            int inputLeft = remaining - min;
            // length is how far held plus new bytes exceed outputBuffer.length; that excess leaves
            // now, oldest first from outputBuffer, then from input. With an 8-byte reserve, 8 held
            // and 6 new: length 6, fromBuffer 6, fromInput 0, the 2 kept bytes shift to the front
            // and the 6 new ones are appended, leaving 8 held.
            int length = (this.bufferedBytes + inputLeft) - this.outputBuffer.length;
            ByteBuffer output = m(length);
            int fromBuffer = Util.constrainValue(length, 0, this.bufferedBytes);
            output.put(this.outputBuffer, 0, fromBuffer);
            int fromInput = Util.constrainValue(length - fromBuffer, 0, inputLeft);
            ((Buffer) inputBuffer).limit(inputBuffer.position() + fromInput);
            output.put(inputBuffer);
            ((Buffer) inputBuffer).limit(limit);
            // Input not emitted goes into the reserve after the kept bytes; restoring the limit
            // above lets get read it.
            int toBuffer = inputLeft - fromInput;
            int keptBytes = this.bufferedBytes - fromBuffer;
            this.bufferedBytes = keptBytes;
            byte[] buffer = this.outputBuffer;
            System.arraycopy(buffer, fromBuffer, buffer, 0, keptBytes);
            inputBuffer.get(outputBuffer, this.bufferedBytes, toBuffer);
            bufferedBytes += toBuffer;
            ((Buffer) output).flip();
        }
    }

    @Override
    public final long j(long positionUs) {
        long trimmedFrames = trimEndFrames + trimStartFrames;
        // Subtracts the duration of all trimmed frames, start and end, at sample rate this.b.a,
        // never going below 0.
        return Math.max(0L, positionUs - Util.sampleCountToDurationUs(trimmedFrames, this.b.a));
    }

    @Override
    public final void k() {
        // A stream that ends with a configuration pending counts the held bytes as skipped and
        // discards them, so e has nothing to write.
        if (pendingConfigure) {
            if (bufferedBytes > 0) {
                skippedFrames += (bufferedBytes / this.b.d);
            }
            bufferedBytes = 0;
        }
    }

    @Override
    public final void l() {
        // Drops the held array by pointing outputBuffer at the shared empty array.
        this.outputBuffer = Util.EMPTY_BYTE_ARRAY;
    }
}
