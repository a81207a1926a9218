/*
 * Ogg stream reader that turns header packets into a stream format and a seeker, then reports each
 * audio packet's block size as its duration. readHeaders takes packets in order and returns true
 * while more headers are expected. A reset with header data clears both.
 */
package unnamed;

import java.util.Arrays;

public final class OggAudioReader extends BaseOggReader {
    public Allocation2 seeker;
    public OggHeader streamHeader;

    @Override
    public final long getPacketDuration(ParsableByteArray data) {
        byte[] payload = data.data;
        // A first byte of -1 (0xFF) marks an audio frame; every other packet yields -1.
        if (payload[0] == -1) {
            // The key is the high nibble of the third byte, so 0x69 gives 6. Keys 6 and 7 move the
            // read position past 4 bytes and a UTF-8-coded number, and getBlockSize then reads on
            // from there.
            int blockSizeKey = (payload[2] & 255) >> 4;
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                data.skipBytes(4);
                data.readUtf8EncodedLong();
            }
            int packetBlockSize = FrameHeaderReader.getBlockSize(blockSizeKey, data);
            // The position is rewound so later reads see the packet from its start.
            data.setPosition(0);
            return packetBlockSize;
        }
        return -1;
    }

    @Override
    public final boolean readHeaders(ParsableByteArray packet, long frameEnd, TransformState setupData) {
        byte[] data = packet.data;
        // The first packet builds the header from offset 17 and the format from byte 9 up to the
        // limit.
        if (this.streamHeader == null) {
            OggHeader oggHeader = new OggHeader(17, data);
            this.streamHeader = oggHeader;
            FormatBuilder format = oggHeader.toFormat(Arrays.copyOfRange(data, 9, packet.limit), null).buildUpon();
            String string = MimeTypes.getMimeType("audio/ogg");
            format.mimeType = string;
            setupData.format = new Format2(format);
            return true;
        } else if ((data[0] & Byte.MAX_VALUE) == 3) {
            ResourceHolder entries = VorbisCommentReader.read(packet);
            OggHeader oggHeader2 = this.streamHeader;
            this.streamHeader = new OggHeader(oggHeader2.version, oggHeader2.channels, oggHeader2.sampleRate, oggHeader2.maxBitrate, oggHeader2.nominalBitrate, oggHeader2.minBitrate, oggHeader2.blockSize, oggHeader2.framing, entries, oggHeader2.setup);
            Allocation2 allocation2 = new Allocation2();
            allocation2.header = this.streamHeader;
            allocation2.comments = entries;
            allocation2.position = -1L;
            allocation2.endPosition = -1L;
            this.seeker = allocation2;
            return true;
        } else if (data[0] != -1) {
            return true;
        } else {
            // The first audio frame ends header reading: the seeker, if any, takes the frame end
            // as its position, and the format must already be set.
            Allocation2 oggSeeker = this.seeker;
            if (oggSeeker != null) {
                oggSeeker.position = frameEnd;
                setupData.seeker = oggSeeker;
            }
            ((Format2) setupData.format).getClass();
            return false;
        }
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            this.streamHeader = null;
            this.seeker = null;
        }
    }
}
