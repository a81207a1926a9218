/*
 * Holds a target, a time value and an int, and acts as one of two callbacks depending on which
 * constructor built it. Built with a TranscodingTrackOutput, accept encodes a cue event to bytes
 * and writes them as one sample through the output's delegate. Built with a LogSession, invoke
 * passes the session, the int and the time to a listener. Each method casts target to its own
 * type, so calling the method that does not match the constructor throws ClassCastException.
 */
package unnamed;

public final class TrackWriter
        implements Consumer4,
        ListenerEvent {
    public final Object target;
    public final long timeOffset;
    public final int flags;

    public TrackWriter(LogSession eventCallback, int sampleFlags, long offsetUs, long samplesWritten) {
        this.target = eventCallback;
        this.flags = sampleFlags;
        this.timeOffset = offsetUs;
    }

    public TrackWriter(TranscodingTrackOutput extractorOutput, long latestBufferTimestampUs, int trackOutputBufferSize) {
        this.target = extractorOutput;
        this.timeOffset = latestBufferTimestampUs;
        this.flags = trackOutputBufferSize;
    }

    @Override
    public void accept(Object event2) {

        TranscodingTrackOutput trackOutput = (TranscodingTrackOutput) target;

        long pts = timeOffset;

        TimedCues event = (TimedCues) event2;
        trackOutput.format.getClass();

        byte[] metadata = ProtoCodec.encodeBundles(event.cues, event.duration);
        ScratchByteArray scratch = trackOutput.scratch;
        // The scratch buffer is filled with the encoded bytes before writeSampleData reads it. The
        // same length is then given to writeSampleMetadata.
        scratch.setData(metadata.length, metadata);
        trackOutput.delegate.writeSampleData(metadata.length, scratch);

        long time = event.startTime;

        // -9223372036854775807L marks an unset time
        if (time == -9223372036854775807L) {
            // An unset start time passes this check only when the format has no subsample offset
            // either. The timestamp then stays at the constructor value.
            Preconditions2.checkState(trackOutput.format.subsampleOffsetUs == Long.MAX_VALUE);

        } else {
            androidx.media3.common.Format format = trackOutput.format;
            long offset = format.subsampleOffsetUs;
            // Example: with timeOffset 1000 and start 500, no offset (Long.MAX_VALUE) gives 1500.
            // An offset of 200 gives 700, and timeOffset is ignored.
            if (offset == Long.MAX_VALUE) {
                pts += time;
            } else {
                pts = offset + time;
            }
        }

        int flags = this.flags;

        // Bit 1 is always OR-ed into the stored flags for every cue sample.
        trackOutput.delegate.writeSampleMetadata(pts, flags | 1, metadata.length, 0, null);
    }

    @Override
    public void invoke(Object obj) {

        LogSession callback = (LogSession) target;
        long pts = timeOffset;

        LogSessionListener listener = (LogSessionListener) obj;

        listener.onEvent(callback, flags, pts);
    }
}
