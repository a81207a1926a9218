package unnamed.librarykinds;

import androidx.media3.common.VideoFrameProcessingException;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.*;

/**
 * Pieces of unnamed.RankedBitSet that are media3 code, moved here verbatim with the interfaces they served
 * (see README: library kinds): the PlaybackSession constructor (type 6) with onDataReceived, onComplete,
 * onSizeChanged, onVolumeChanged and onPlaybackPosition is media3-effect's VideoFrameProcessor.Listener forwarding each
 * event to the session's executor (EventSink = that Listener: onError, onEnded, onOutputSizeChanged, onOutputFrameRateChanged,
 * onOutputFrameAvailableForRendering); setCallback, createRenderer and release are media3-extractor's
 * StartOffsetExtractorOutput (CameraCallbackHost = ExtractorOutput: seekMap wrapped in a start-offset SeekMap (OffsetSeekMap),
 * track, endTracks). No project file calls RankedBitSet(PlaybackSession), and no project file hands a RankedBitSet to an
 * EventSink or CameraCallbackHost: its project builders are FaceTracker3 (5), FaceLandmarks and ColorPaletteAnalyzer (1,
 * face smoothing fields) and TaggedDelegate (14, a play-services OnFailureListener). Left out of the build.
 * Also moved: the (Object, long, int) constructor with onFailure and the OnFailureListener interface: play-services-base
 * GoogleApiManager telemetry failure listeners (types 11, 13, 14); their only builder is TaggedDelegate (a library copy).
 * Also moved: the SeekableInputReader constructor (type 7) with every SeekableInputReader method is
 * media3-extractor's StartOffsetExtractorInput (a ForwardingExtractorInput reporting positions minus the start offset);
 * the PrefsHost constructor (type 12) with recordHealthStart is play-services-measurement's session health monitor
 * ("health_monitor:start/count/value" preferences). No project file calls either constructor or recordHealthStart.
 * Also moved: the Orientation4 constructor (type 9) with filterVector/componentValue is Compose foundation's drag
 * touch-slop detector (packed Offset longs, 9205357640488583168L = Offset.Unspecified; OffsetMath = Offset arithmetic;
 * every other Orientation4 user is a left-out Compose copy); the (CaptureInfo, CaptureTags, long) constructor (type 10)
 * with the CaptureInfo role (getFormat, getPlaybackState, getMode, getTimestamp) is CameraX camera-core's capture-result
 * wrapper over a TagBundle and timestamp; the DataReader constructor (type 2, 256 KiB) is media3's (DataReader is
 * media3-common's reader interface; no method reads type 2). No project file calls these constructors or methods.
 */
public final class RankedBitSetLibraryKinds implements EventSink, CameraCallbackHost, SeekableInputReader, com.google.android.gms.tasks.OnFailureListener, CaptureInfo {
    public final int type;
    public Object target;
    public long bits;

    public RankedBitSetLibraryKinds(Object target, long bits, int type) {
        this.type = type;
        this.target = target;
        this.bits = bits;
    }

    @Override
    public void onFailure(Exception exception) {
        // The stored long is written to a different AtomicLong depending on the type this instance
        // was built with.
        switch (this.type) {
            case 11:
                ((AtomicLong) ((CompositeFactory) this.target).lastTime).set(this.bits);
                break;
            case 13:
                ((SyncState) this.target).lastTime.set(this.bits);
                break;
            default:
                ((AtomicLong) ((TaggedDelegate) this.target).secondary).set(this.bits);
        }
    }

    public RankedBitSetLibraryKinds(PlaybackSession target) {
        this.type = 6;
        this.target = target;
    }

    /**
     * These playback callbacks are not handled on the caller's thread; each one is posted to the
     * session's executor.
     */
    @Override
    public void onDataReceived(VideoFrameProcessingException data) {
        ((PlaybackSession) this.target).executor.execute(new DispatchRunnable5(28, this, data));
    }

    @Override
    public void onComplete() {
        ((PlaybackSession) this.target).executor.execute(new TaskDispatcher(7, this));
    }

    @Override
    public void onSizeChanged(int width, int height) {
        ((PlaybackSession) this.target).executor.execute(new SizeSetterTask(this, width, height, 1));
    }

    @Override
    public void onVolumeChanged(float volume) {
        ((PlaybackSession) this.target).executor.execute(new FloatSetterTask(this, volume, 1));
    }

    @Override
    public void onPlaybackPosition(long position, boolean durationUnknown) {
        // Position zero sets startReached before the task is queued. The latest position is also
        // kept in bits.
        if (position == 0L) {
            ((PlaybackSession) this.target).startReached = true;
        }
        this.bits = position;
        ((PlaybackSession) this.target).executor.execute(new PositionSetterTask(this, position, durationUnknown, 1));
    }

    /**
     * The given callback is wrapped before it reaches the target.
     */
    @Override
    public void setCallback(TimeBase callback) {
        ((CameraCallbackHost) this.target).setCallback(new OffsetSeekMap(this, callback, callback));
    }

    @Override
    public SampleStream2 createRenderer(int textureUnit, int uiElement) {
        return ((CameraCallbackHost) this.target).createRenderer(textureUnit, uiElement);
    }

    @Override
    public void release() {
        ((CameraCallbackHost) this.target).release();
    }

    public RankedBitSetLibraryKinds(SeekableInputReader target, long pos) {
        this.type = 7;
        this.target = target;
        // The wrapped reader must already be at or past pos, because the positions reported below
        // are the underlying ones minus pos.
        Preconditions2.checkArgument(target.getPosition() >= pos);
        this.bits = pos;
    }

    public RankedBitSetLibraryKinds(PrefsHost storage, long sessionLength) {
        this.type = 12;
        this.target = storage;
        // This is the key prefix that recordHealthStart writes under.
        NullChecks.checkNotEmpty("health_monitor");
        NullChecks.checkArgument(sessionLength > 0L);
        this.bits = sessionLength;
    }

    public void recordHealthStart() {
        PrefsHost storage = (PrefsHost) this.target;
        // Calling getClass() on clock only forces a NullPointerException when it is null. The time
        // itself comes from System.currentTimeMillis.
        storage.ensureInitialized();
        ((MeasurementService) storage.service).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = storage.getPreferences().edit();
        // Count and value are removed in the same edit that writes the new start, so apply()
        // publishes all three together.
        edit.remove("health_monitor:count");
        edit.remove("health_monitor:value");
        edit.putLong("health_monitor:start", currentTimeMillis);
        edit.apply();
    }

    @Override
    public boolean skipOptionally(int length, boolean allowEof) {
        return ((SeekableInputReader) this.target).skipOptionally(length, allowEof);
    }

    @Override
    public boolean advancePeekOptionally(int length, boolean allowEof) {
        return ((SeekableInputReader) this.target).advancePeekOptionally(length, allowEof);
    }

    @Override
    public void skipFully(int length) {
        ((SeekableInputReader) this.target).skipFully(length);
    }

    @Override
    public void advancePeekPosition(int length) {
        ((SeekableInputReader) this.target).advancePeekPosition(length);
    }

    @Override
    public void resetPeekPosition() {
        ((SeekableInputReader) this.target).resetPeekPosition();
    }

    @Override
    public long getLength() {
        // Length and positions are reported relative to the start offset: an underlying position
        // of 1,000 with offset 200 reads as 800. Reads and peeks pass through unchanged, because
        // they act at the current position.
        return ((SeekableInputReader) this.target).getLength() - this.bits;
    }

    @Override
    public long getPosition() {
        return ((SeekableInputReader) this.target).getPosition() - this.bits;
    }

    @Override
    public long getPeekPosition() {
        return ((SeekableInputReader) this.target).getPeekPosition() - this.bits;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        return ((SeekableInputReader) this.target).read(target, offset, length);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        return ((SeekableInputReader) this.target).peek(target, offset, length);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        ((SeekableInputReader) this.target).readFully(target, offset, length);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        ((SeekableInputReader) this.target).peekFully(target, offset, length);
    }

    @Override
    public boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return ((SeekableInputReader) this.target).peekFullyAllowEnd(target, offset, length, allowEndOfInput);
    }

    @Override
    public boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return ((SeekableInputReader) this.target).readFullyAllowEnd(target, offset, length, allowEndOfInput);
    }

    @Override
    public int skip(int length) {
        return ((SeekableInputReader) this.target).skip(length);
    }

    public RankedBitSetLibraryKinds(Orientation4 orientation) {
        this.type = 9;
        this.target = orientation;
        this.bits = 0;
    }

    public RankedBitSetLibraryKinds(CaptureInfo target, CaptureTags clock, long bits) {
        this.type = 10;
        this.target = target;
        this.bits = bits;
    }

    public RankedBitSetLibraryKinds(DataReader extractor) {
        this.type = 2;
        this.target = extractor;
        this.bits = 262144;
    }

    /**
     * bits holds two floats packed into the upper and lower 32 bits. With shouldApplySmoothing the
     * sum is also stored back into bits; otherwise the sum is only used for the threshold test.
     */
    public long filterVector(long position, float distanceThreshold, boolean shouldApplySmoothing) {
        long smoothedPosition = shouldApplySmoothing ? this.bits = OffsetMath.plus(this.bits, position) : OffsetMath.plus(this.bits, position);

        float smoothedDistance = target == null
                ? OffsetMath.distance(smoothedPosition)
                : Math.abs(componentValue(smoothedPosition));

        // Below the threshold, a fixed packed constant is returned and the stored vector is not
        // reduced.
        if (smoothedDistance < distanceThreshold) {
            return 9205357640488583168L;
        }

        long packedValue;
        if (target == null) {
            long bits = this.bits;

            float length = OffsetMath.distance(bits);

            // Each half is unpacked as a float and divided by the length, giving a unit vector.
            // Example: (6, 8) has length 10 and gives (0.6, 0.8).
            long highBitsAsLong = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (bits >> 32)) / length) << 32;
            long lowBitsAsLong = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (bits & 0xffffffffL)) / length) & 0xffffffffL;

            long normalizedXY = lowBitsAsLong | highBitsAsLong;
            packedValue = OffsetMath.scale(distanceThreshold, normalizedXY);
            return OffsetMath.minus(this.bits, packedValue);
        }

        float primaryAxis = componentValue(this.bits);

        // The primary component moves toward zero by the threshold: with threshold 10, 30 becomes
        // 20 and −30 becomes −20. signum(0) is 0, so a zero stays unchanged.
        float thresholdAdjustedPrimary = primaryAxis - Math.signum(componentValue(this.bits)) * distanceThreshold;

        long bits = this.bits;
        Orientation4 orientation = (Orientation4) this.target;

        // Horizontal keeps the primary value in the high 32 bits and the other value in the low
        // 32. Other orientations swap them, matching componentValue.
        float secondaryAxisComponent = Float.intBitsToFloat((int) (orientation == Orientation4.Horizontal
                ? bits & 0xffffffffL
                : bits >> 32));

        Orientation4 currentOrientation = (Orientation4) this.target;

        if (currentOrientation == Orientation4.Horizontal) {
            long highBitsAsLong = (long) Float.floatToRawIntBits(thresholdAdjustedPrimary) << 32;
            long lowBitsAsLong = Float.floatToRawIntBits(secondaryAxisComponent) & 0xffffffffL;

            packedValue = highBitsAsLong | lowBitsAsLong;
        } else {
            long highBitsAsLong = Float.floatToRawIntBits(secondaryAxisComponent);
            long lowBitsAsLong = (long) Float.floatToRawIntBits(thresholdAdjustedPrimary) & 0xffffffffL;

            packedValue = lowBitsAsLong | (highBitsAsLong << 32);
        }

        return packedValue;
    }

    public float componentValue(long vector) {

        // Horizontal reads the high 32 bits and any other target reads the low 32. The int cast
        // keeps exactly those 32 bits for intBitsToFloat.
        long shiftAmount = this.target == Orientation4.Horizontal ? vector >> 32 : vector & 0xffffffffL;

        return Float.intBitsToFloat((int) shiftAmount);
    }

    @Override
    public FormatState getFormat() {
        // A null target yields UNKNOWN here; getTimestamp instead falls back to the stored bits.
        CaptureInfo mediaPlayer = (CaptureInfo) this.target;
        return mediaPlayer != null ? mediaPlayer.getFormat() : FormatState.UNKNOWN;
    }

    @Override
    public PlaybackState getPlaybackState() {
        CaptureInfo mediaPlayer = (CaptureInfo) this.target;
        return mediaPlayer != null ? mediaPlayer.getPlaybackState() : PlaybackState.UNKNOWN;
    }

    @Override
    public CaptureMode getMode() {
        CaptureInfo mediaPlayer = (CaptureInfo) this.target;
        return mediaPlayer != null ? mediaPlayer.getMode() : CaptureMode.UNKNOWN;
    }

    @Override
    public long getTimestamp() {
        CaptureInfo mediaPlayer = (CaptureInfo) this.target;
        if (mediaPlayer != null) {
            return mediaPlayer.getTimestamp();
        } else {
            long startLocalTimeUs = this.bits;
            // -1 means no stored time, and in that case an error is logged and 0 is returned.
            if (startLocalTimeUs != -1) {
                return startLocalTimeUs;
            }
            Logger3.error("No timestamp is available.");
            return 0L;
        }
    }
}
