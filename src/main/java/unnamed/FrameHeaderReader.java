/*
 * Checks whether the bytes at hand form a valid FLAC frame header for the given stream parameters,
 * testing fields in header order and returning false at the first mismatch. On success the holder
 * keeps the frame's first sample number. getBlockSize turns the block size code into a sample
 * count.
 */
package unnamed;

import androidx.media3.common.util.Util;

public abstract class FrameHeaderReader {
    /**
     * i must equal the upper sixteen bits of the first value read; the lowest of those bits marks
     * variable block size, where the coded number already counts samples.
     */
    public static boolean isValidHeader(ParsableByteArray parsableByteArray, StreamParams streamParams, int i, TimestampHolder2 FrameHeaderHolder) {
        StreamParams flacStreamMetadata2 = streamParams;
        int limit = parsableByteArray.b;
        long numFrames = parsableByteArray.B();
        long syncBits = numFrames >>> 16;
        if (syncBits == i) {
            boolean variableBlockSize = (syncBits & 1) == 1;
            // Below the sync bits: block size code in bits 12 to 15, sample rate code in 8 to 11,
            // channel code in 4 to 7, sample size code in 1 to 3, and a reserved bit 0 that must
            // be clear.
            int blockSizeKey = (int) ((numFrames >> 12) & 15);
            int sampleRateKey = (int) ((numFrames >> 8) & 15);
            int channelAssignment = (int) ((numFrames >> 4) & 15);
            int bitsPerSampleKey = (int) ((numFrames >> 1) & 7);
            boolean reservedBit = (numFrames & 1) == 1;
            // Channel codes 0 to 7 mean code plus one channels, so code 1 needs two channels; 8 to
            // 10 need exactly two; 11 to 15 always fail.
            boolean channelsMatch = channelAssignment <= 7 ? channelAssignment == flacStreamMetadata2.channels - 1 : channelAssignment <= 10 && flacStreamMetadata2.channels == 2;
            if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == flacStreamMetadata2.bitsPerSampleKey) && !reservedBit) {
                long numFrames2;
                try {
                    numFrames2 = parsableByteArray.H();
                } catch (NumberFormatException e) {
                    return false;
                }
                if (!variableBlockSize) {
                    // With fixed block sizes the coded value counts frames, so it is scaled to
                    // samples: frame 10 with maxBlockSize 4096 starts at sample 40960.
                    numFrames2 *= flacStreamMetadata2.maxBlockSize;
                }
                long sessionCount3 = flacStreamMetadata2.totalSamples;
                if (sessionCount3 == 0 || numFrames2 <= sessionCount3) {
                    FrameHeaderHolder.value = numFrames2;
                    int blockSize = getBlockSize(blockSizeKey, parsableByteArray);
                    long sessionCount = flacStreamMetadata2.totalSamples;
                    // A totalSamples of 0 means unknown length. A block shorter than minBlockSize
                    // passes only then, or for the final block, where start sample plus block size
                    // reaches totalSamples.
                    if (blockSize != -1 && ((sessionCount == 0 || numFrames2 + blockSize >= sessionCount) || blockSize >= flacStreamMetadata2.minBlockSize) && blockSize <= flacStreamMetadata2.maxBlockSize) {
                        int sessionCount2 = flacStreamMetadata2.sampleRate;
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != flacStreamMetadata2.sampleRateKey) {
                                    return false;
                                }
                            } else if (sampleRateKey == 12) {
                                // Code 12 scales the next read by 1000, so 44 must match a 44000
                                // rate; code 14 scales by 10, and code 15 fails.
                                if (parsableByteArray.z() * 1000 != sessionCount2) {
                                    return false;
                                }
                            } else if (sampleRateKey <= 14) {
                                int sampleRateValue = parsableByteArray.G();
                                if (sampleRateKey == 14) {
                                    sampleRateValue *= 10;
                                }
                                if (sampleRateValue != sessionCount2) {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        }
                        int crc = parsableByteArray.z();
                        int sessionCount4 = parsableByteArray.b;
                        byte[] headerBytes = parsableByteArray.a;
                        int sessionCount5 = 0;
                        // The checksum runs over the bytes of a from the captured start index to
                        // one before the current value of b, folding each byte in through a table
                        // lookup.
                        for (int index = limit; index < sessionCount4 - 1; index++) {
                            sessionCount5 = AudioUtils.crc8Table[(headerBytes[index] & 255) ^ sessionCount5];
                        }
                        String tag = Util.DEVICE_DEBUG_INFO;
                        if (crc != sessionCount5) {
                            return false;
                        }
                        if (parsableByteArray.a() != 0) {
                            int firstSubframeByte = parsableByteArray.j();
                            if ((firstSubframeByte & 128) != 0) {
                                return false;
                            }
                            // Bits 1 to 6 of this byte give the first subframe type; a set top
                            // bit, or a type of 2 to 7 or 13 to 31, fails.
                            int subframeType = (firstSubframeByte & 126) >> 1;
                            if ((subframeType >= 2 && subframeType <= 7) || (subframeType >= 13 && subframeType <= 31)) {
                                AppLog.logVerbose("Ignoring frame where first subframe has a reserved type: " + subframeType);
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Code 0 gives -1, which the caller rejects. Codes 2 to 5 double from 576, so code 4 gives
     * 2304. Codes 8 to 15 double from 256 up to 32768. Codes 6 and 7 take the next read plus one.
     */
    public static int getBlockSize(int blockSizeKey, ParsableByteArray ParsableByteArray) {
        switch (blockSizeKey) {
            default:
                return -1;
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 * (1 << (blockSizeKey - 2));
            case 6:
                return ParsableByteArray.z() + 1;
            case 7:
                return ParsableByteArray.G() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 * (1 << (blockSizeKey - 8));
        }
    }
}
