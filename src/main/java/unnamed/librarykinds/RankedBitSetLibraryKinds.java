package unnamed.librarykinds;

import androidx.media3.common.VideoFrameProcessingException;

import unnamed.*;

/**
 * Pieces of unnamed.RankedBitSet that are media3 code, moved here verbatim with the interfaces they served (lead decision
 * (1), library-kinds rule (a)/(b)): the PlaybackSession constructor (type 6) with onDataReceived, onComplete,
 * onSizeChanged, onVolumeChanged and onPlaybackPosition is media3-effect's VideoFrameProcessor.Listener forwarding each
 * event to the session's executor (EventSink = that Listener: onError, onEnded, onOutputSizeChanged, onOutputFrameRateChanged,
 * onOutputFrameAvailableForRendering); setCallback, createRenderer and release are media3-extractor's
 * StartOffsetExtractorOutput (CameraCallbackHost = ExtractorOutput: seekMap wrapped in a start-offset SeekMap (OffsetSeekMap),
 * track, endTracks). No project file calls RankedBitSet(PlaybackSession), and no project file hands a RankedBitSet to an
 * EventSink or CameraCallbackHost: its project builders are FaceTracker3 (5), FaceLandmarks and ColorPaletteAnalyzer (1,
 * face smoothing fields) and TaggedDelegate (14, a play-services OnFailureListener). Left out of the build.
 */
public final class RankedBitSetLibraryKinds implements EventSink, CameraCallbackHost {
    public final int type;
    public Object target;
    public long bits;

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
}
