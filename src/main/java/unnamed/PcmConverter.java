/*
 * Converts linear PCM audio buffers between encodings, chosen by conversionType: 0 turns the input
 * into 4-byte float samples (encoding 4), and any other value turns it into 2-byte samples
 * (encoding 2). configure validates the input format and returns the output format, then process
 * reads the whole remaining input in one pass using the base class's inputFormat, writes into a
 * buffer from allocateOutput and flips that buffer for reading. The per-encoding branches differ
 * only in sample width, byte order and value scaling.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class PcmConverter extends SampleProcessorBase {
    /**
     * 0 selects float output; every other value selects 2-byte output, because both switches send
     * all non-zero values to default.
     */
    public final int conversionType;

    public PcmConverter(int conversionType) {
        this.conversionType = conversionType;
    }

    @Override
    public final SampleFormat configure(SampleFormat sampleFormat) throws UnsupportedSampleFormatException {
        switch (this.conversionType) {
            case 0:
                int i = sampleFormat.encoding;
                // Input that is not linear PCM is rejected with UnsupportedSampleFormatException.
                // Input already in the target encoding gets NOT_SET instead of a format, and
                // process treats that encoding as an illegal state.
                if (!Util.isEncodingLinearPcm(i)) {
                    throw new UnsupportedSampleFormatException(sampleFormat);
                }
                return i != 4 ? new SampleFormat(sampleFormat.sampleRate, sampleFormat.channelCount, 4) : SampleFormat.NOT_SET;
            default:
                int i2 = sampleFormat.encoding;
                if (!Util.isEncodingLinearPcm(i2)) {
                    throw new UnsupportedSampleFormatException(sampleFormat);
                }
                return i2 != 2 ? new SampleFormat(sampleFormat.sampleRate, sampleFormat.channelCount, 2) : SampleFormat.NOT_SET;
        }
    }

    @Override // unnamed.SampleProcessorBase
    public final void process(ByteBuffer byteBuffer) {
        ByteBuffer output;
        switch (this.conversionType) {
            case 0:
                int position = byteBuffer.position();
                int limit = byteBuffer.limit();
                // Output sizes follow the sample widths: output bytes equal input bytes times 4
                // divided by the input sample width, so 2-byte samples need remaining * 2.
                int remaining = limit - position;
                switch (inputFormat.encoding) {
                    case 2:
                        output = allocateOutput(remaining * 2);
                        for (int i = position; i < limit; i += 2) {
                            // Shifts the 16-bit sample into the top of an int before scaling; for
                            // example, 16384 becomes 1073741824 and is written as about 0.5f.
                            putFloatSample(output, byteBuffer.getShort(i) << 16);
                        }
                        break;
                    case 3:
                        output = allocateOutput(remaining * 4);
                        while (position < limit) {
                            // Treats each byte as unsigned, centers it by subtracting 128 and
                            // moves it into the top 8 bits; for example, byte 192 gives 64 << 24 =
                            // 1073741824, which is written as about 0.5f.
                            putFloatSample(output, (((byteBuffer.get(position) & 255) - 128) << 24) | 0);
                            position++;
                        }
                        break;
                    case 4:
                    default:
                        ErrorReporter2.throwIllegalState();
                        return;
                    case 21:
                        // Three input bytes per sample, so remaining / 3 samples, each written as
                        // 4 bytes.
                        output = allocateOutput((remaining / 3) * 4);
                        for (int i2 = position; i2 < limit; i2 += 3) {
                            // Passes each sample's three bytes to IntBytes.fromBytes last byte
                            // first, with a zero byte as the fourth argument, then scales the
                            // resulting int like the other branches.
                            putFloatSample(output, IntBytes.fromBytes(byteBuffer.get(i2 + 2), byteBuffer.get(i2 + 1), byteBuffer.get(i2), (byte) 0) | 0);
                        }
                        break;
                    case 22:
                        output = allocateOutput(remaining);
                        for (int i3 = position; i3 < limit; i3 += 4) {
                            // Four-byte integer samples are scaled directly, so the output is the
                            // same size as the input.
                            putFloatSample(output, byteBuffer.getInt(i3));
                        }
                        break;
                    case 268435456:
                        output = allocateOutput(remaining * 2);
                        for (int i4 = position; i4 < limit; i4 += 2) {
                            // Same as the 2-byte branch, but the two bytes are swapped first.
                            putFloatSample(output, Short.reverseBytes(byteBuffer.getShort(i4)) << 16);
                        }
                        break;
                    case 1342177280:
                        output = allocateOutput((remaining / 3) * 4);
                        for (int i5 = position; i5 < limit; i5 += 3) {
                            // Same as the three-byte branch, but the bytes are passed in stored
                            // order.
                            putFloatSample(output, IntBytes.fromBytes(byteBuffer.get(i5), byteBuffer.get(i5 + 1), byteBuffer.get(i5 + 2), (byte) 0) | 0);
                        }
                        break;
                    case 1610612736:
                        output = allocateOutput(remaining);
                        for (int i6 = position; i6 < limit; i6 += 4) {
                            // Same as the four-byte integer branch, but the bytes are reversed
                            // first.
                            putFloatSample(output, Integer.reverseBytes(byteBuffer.getInt(i6)));
                        }
                        break;
                    case 1879048192:
                        output = allocateOutput(remaining / 2);
                        for (int i7 = position; i7 < limit; i7 += 8) {
                            // Eight-byte doubles are narrowed to float directly, with no integer
                            // scaling, so the output is half the input size.
                            output.putFloat((float) byteBuffer.getDouble(i7));
                        }
                        break;
                    case 1895825408:
                        output = allocateOutput(remaining);
                        for (int i8 = position; i8 < limit; i8 += 4) {
                            // Float samples with reversed byte order are only reordered; their
                            // values are kept.
                            output.putFloat(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(i8))));
                        }
                        break;
                    case 1912602624:
                        output = allocateOutput(remaining / 2);
                        for (int i9 = position; i9 < limit; i9 += 8) {
                            // Byte-reversed doubles are reordered first, then narrowed to float.
                            output.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(i9))));
                        }
                        break;
                }
                // Marks the whole input as consumed and flips the output so that the next stage
                // reads it from the start.
                byteBuffer.position(byteBuffer.limit());
                output.flip();
                return;
            default:
                int position2 = byteBuffer.position();
                int limit2 = byteBuffer.limit();
                int remaining3 = byteBuffer.remaining();
                // This pass only sizes the output at 2 bytes per sample: 1-byte input doubles,
                // 3-byte input becomes two thirds, 4-byte input halves, 8-byte input quarters, and
                // 2-byte input keeps its size.
                switch (inputFormat.encoding) {
                    case 3:
                        remaining3 *= 2;
                        break;
                    case 4:
                        remaining3 /= 2;
                        break;
                    case 21:
                        remaining3 =  (remaining3 / 3) * 2;
                        break;
                    case 22:
                        remaining3 /= 2;
                        break;
                    case 268435456:
                        break;
                    case 1342177280:
                        remaining3 =  (remaining3 / 3) * 2;
                        break;
                    case 1610612736:
                        remaining3 /= 2;
                        break;
                    case 1879048192:
                        remaining3 /= 4;
                        break;
                    case 1895825408:
                        remaining3 /= 2;
                        break;
                    case 1912602624:
                        remaining3 /= 4;
                        break;
                    default:
                        // Any encoding not listed here, including 2, which configure turns into
                        // NOT_SET, reaches throwIllegalState and returns without output.
                        ErrorReporter2.throwIllegalState();
                        return;
                }
                ByteBuffer output2 = allocateOutput(remaining3);
                switch (inputFormat.encoding) {
                    case 3:
                        while (position2 < limit2) {
                            // Output is written low byte first; an unsigned byte, once centered,
                            // becomes the high byte, so 200 becomes 72 in the high byte and 0 in
                            // the low byte.
                            output2.put((byte) 0);
                            output2.put((byte) ((byteBuffer.get(position2) & 255) - 128));
                            position2++;
                        }
                        break;
                    case 4:
                        while (position2 < limit2) {
                            // Clamps to [-1, 1], scales by 32767 and truncates; for example, 0.5
                            // gives 16383, written as bytes 255 then 63, and 2.0 clamps to 32767.
                            short g = (short) (Util.constrainValue(byteBuffer.getFloat(position2), -1.0f, 1.0f) * 32767.0f);
                            output2.put((byte) (g & 255));
                            output2.put((byte) ((g >>> 8) & 255));
                            position2 += 4;
                        }
                        break;
                    case 21:
                        while (position2 < limit2) {
                            // Keeps the second and third of each sample's three bytes and drops
                            // the first.
                            output2.put(byteBuffer.get(position2 + 1));
                            output2.put(byteBuffer.get(position2 + 2));
                            position2 += 3;
                        }
                        break;
                    case 22:
                        while (position2 < limit2) {
                            // Keeps the last two of each sample's four bytes and drops the first
                            // two.
                            output2.put(byteBuffer.get(position2 + 2));
                            output2.put(byteBuffer.get(position2 + 3));
                            position2 += 4;
                        }
                        break;
                    case 268435456:
                        while (position2 < limit2) {
                            // Swaps the two bytes of each sample, writing the second byte first.
                            output2.put(byteBuffer.get(position2 + 1));
                            output2.put(byteBuffer.get(position2));
                            position2 += 2;
                        }
                        break;
                    case 1342177280:
                        while (position2 < limit2) {
                            // Writes the second byte and then the first byte of each 3-byte
                            // sample, dropping the third.
                            output2.put(byteBuffer.get(position2 + 1));
                            output2.put(byteBuffer.get(position2));
                            position2 += 3;
                        }
                        break;
                    case 1610612736:
                        while (position2 < limit2) {
                            // Writes the second byte and then the first byte of each 4-byte
                            // sample, dropping the last two.
                            output2.put(byteBuffer.get(position2 + 1));
                            output2.put(byteBuffer.get(position2));
                            position2 += 4;
                        }
                        break;
                    case 1879048192:
                        while (position2 < limit2) {
                            // Doubles are clamped and scaled the same way as floats; for example,
                            // -1.5 clamps to -1.0 and gives -32767.
                            short min = (short) (Math.max(-1.0d, Math.min(byteBuffer.getDouble(position2), 1.0d)) * 32767.0d);
                            output2.put((byte) (min & 255));
                            output2.put((byte) ((min >>> 8) & 255));
                            position2 += 8;
                        }
                        break;
                    case 1895825408:
                        while (position2 < limit2) {
                            // Reverses the float's byte order, then clamps, scales and writes it
                            // as in the float branch.
                            short g2 = (short) (Util.constrainValue(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(position2))), -1.0f, 1.0f) * 32767.0f);
                            output2.put((byte) (g2 & 255));
                            output2.put((byte) ((g2 >>> 8) & 255));
                            position2 += 4;
                        }
                        break;
                    case 1912602624:
                        while (position2 < limit2) {
                            // Reverses the double's byte order, then clamps, scales and writes it
                            // as in the double branch.
                            short max = (short) (Math.max(-1.0d, Math.min(Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(position2))), 1.0d)) * 32767.0d);
                            output2.put((byte) (max & 255));
                            output2.put((byte) ((max >>> 8) & 255));
                            position2 += 8;
                        }
                        break;
                }
                byteBuffer.position(byteBuffer.limit());
                output2.flip();
                return;
        }
    }

    public static void putFloatSample(ByteBuffer byteBuffer, int i) {
        // The factor equals 1 / (2^31 - 1), so Integer.MAX_VALUE maps to 1.0f and 1073741824 to
        // about 0.5f. The result is stored as raw float bits in the output buffer's byte order.
        float f = (float) (i * 4.656612875245797E-10d);
        if (Float.isNaN(f)) {
            f = 0.0f;
        }
        byteBuffer.putInt(Float.floatToIntBits(f));
    }
}
