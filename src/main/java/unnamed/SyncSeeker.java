/*
 * Searches an input for a frame header that starts with the configured two-byte sync word and
 * passes validation against a StreamInfo, then reports where a target time lies relative to the
 * headers found. open runs findSyncPosition twice: once from its starting point, and again after
 * calling r with at least six or the table's minimum frame size. It compares both results with
 * targetTimeMs. The third field of the SeekSearchResult is 0 when the target lies between the two
 * results, -2 when it is at or after the later one, and -1 when even the earlier one is past it.
 */
package unnamed;

import java.nio.ByteOrder;

public final class SyncSeeker implements ProducerSource {
    /**
     * Supplies minFrameSize, totalSamples and the data the header validator checks against.
     */
    public final StreamInfo indexTable;
    public final int syncMarker;
    public final j64 scratch;

    public SyncSeeker(StreamInfo header, int syncWord) {
        this.indexTable = header;
        this.syncMarker = syncWord;
        this.scratch = new j64();
    }

    @Override
    public final SeekSearchResult open(mf3 extractorInput, long targetTimeMs) {
        long peekPosition = extractorInput.getPosition();
        long earlierTimestampUs = findSyncPosition(extractorInput);
        long earlierPeekPosition = extractorInput.p();
        // The argument is max(6, minFrameSize): a minimum frame size of 0 or 4 gives 6, and 16
        // gives 16.
        extractorInput.r(Math.max(6, this.indexTable.minFrameSize));
        long laterTimestampUs = findSyncPosition(extractorInput);
        long laterPeekPosition = extractorInput.p();
        // Example with target 500: results 400 and 600 give 0 with a sentinel time; 400 and 450
        // give -2 with the later result; 520 and 600 give -1 with the starting position.
        if (earlierTimestampUs <= targetTimeMs && laterTimestampUs > targetTimeMs) {

            return new SeekSearchResult(-9223372036854775807L, earlierPeekPosition, 0);
        }
        if (laterTimestampUs <= targetTimeMs) {

            return new SeekSearchResult(laterTimestampUs, laterPeekPosition, -2);
        }

        return new SeekSearchResult(earlierTimestampUs, peekPosition, -1);
    }

    /**
     * Loops over candidates until one validates or p() reaches getLength() - 6; each failed
     * candidate ends with r(1) before the next try.
     */
    public final long findSyncPosition(mf3 extractorInput) {
        long pos;
        while (true) {
            long peekPosition = extractorInput.p();
            long remainingBytes = extractorInput.getLength() - 6;
            if (peekPosition >= remainingBytes)
                break;
            pos = extractorInput.p();
            Event3 header = new Event3(17);
            StreamInfo indexTable = this.indexTable;
            boolean head = false;

            // Two bytes go into header.data and are compared big-endian with syncMarker; bytes
            // 0x12 and 0x34 read as 0x1234.
            extractorInput.A(header.data, 0, 2);
            if (header.readChar(0, ByteOrder.BIG_ENDIAN) == this.syncMarker) {
                byte[] byteBuffer = header.data;
                int peeked = 0;

                // Peek the rest of the frame header, stopping at end of input.
                while (peeked < 15) {
                    int a2 = extractorInput.w(byteBuffer, 2 + peeked, 15 - peeked);
                    if (a2 == -1) {
                        break;
                    }
                    peeked += a2;
                }

                int totalPeeked = peeked + 2;
                // The limit covers only the bytes actually filled, at most 2 + 15 = 17, the size
                // given to Event3, so the validator never reads unfilled bytes.
                header.setLimit(totalPeeked);
                extractorInput.j();
                long currentPosition = extractorInput.getPosition();
                // Both branches hand r the difference between pos, recorded before this candidate,
                // and getPosition(), so matching and non-matching candidates leave the input in
                // the same state.
                int bytesToSkip = (int) (pos - currentPosition);
                extractorInput.r(bytesToSkip);


                // scratch goes to the validator, and its a field is what a successful search
                // returns.
                if (FrameHeaderReader.isValidHeader(header, indexTable, this.syncMarker, this.scratch)) {
                    head = true;
                }
            } else {
                extractorInput.j();
                long currentPosition = extractorInput.getPosition();
                int bytesToSkip = (int) (pos - currentPosition);
                extractorInput.r(bytesToSkip);
            }


            if (head) {
                break;
            }
            extractorInput.r(1);
        }
        // When the search hits the last six bytes, the remaining length goes to r and totalSamples
        // is returned instead of a value from scratch.
        if (extractorInput.p() >= extractorInput.getLength() - 6) {
            pos = extractorInput.getLength() - extractorInput.p();
            int bytesToSkip = (int) pos;
            extractorInput.r(bytesToSkip);
            return this.indexTable.totalSamples;
        }


        return this.scratch.a;
    }

}
