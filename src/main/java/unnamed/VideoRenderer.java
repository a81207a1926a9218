/*
 * Video renderer that moves frames through an InputController, a SourceController and an
 * OutputController and keeps them in step by timestamp. queueFrame and onInputFrame are the input
 * side. Each queued sink is kept in pendingFrames and its time recorded, while changes in size and
 * offset become entries keyed just after the last queued time. render passes timing to the
 * InputController, and signalEndOfStream and isEnded track the end time. resetState and reset
 * return the controllers to their starting values. Three operations, setPendingTimeUs, flush and
 * setFrameTags, throw UnsupportedOperationException.
 */
package unnamed;

import androidx.media3.common.util.Size;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoRenderer implements RendererApi {
   // Marker for a time that has not been set.
   private static final long TIME_UNSET = -9223372036854775807L;

   /**
    * The same instance goes to the InputController built in the constructor, and onInputFrame
    * restarts it whenever the frame rate changes.
    */
   public final TimestampSmoother timestampSmoother;
   
   public androidx.media3.common.Format currentFormat;
   
   public FrameSink frameSink;
   public FrameListener listener;
   /**
    * Offset from the last onInputFrame call. It starts at TIME_UNSET, so a first offset other than
    * that value is recorded, and a repeated offset skips the offset bookkeeping.
    */
   public long lastTimestampUs;
   /**
    * Runs the task that queueFrame posts. It starts as a one-thread executor, and setListener
    * replaces it with qs2.INSTANCE.
    */
   public Executor executor;

   public final InputController inputController;

   public final OutputController outputController;

   public Surface inputSurface;
   
   /**
    * Sinks handed to queueFrame, in order of arrival; resetState empties it.
    */
   public final ArrayDeque pendingFrames;
   public final SourceController sourceController;

   public VideoRenderer(SourceController sourceController, OutputController outputController, HandlerFactory handlerFactory) {
      this.sourceController = sourceController;
      this.outputController = outputController;
      sourceController.handlerFactory = handlerFactory;
      // The smoother is built before the InputController because that controller takes this same
      // instance.
      TimestampSmoother smoother = new TimestampSmoother(new CropWindowListener(25, sourceController));
      this.timestampSmoother = smoother;
      this.inputController = new InputController(new SessionStore(20, this), sourceController, outputController, smoother);
      this.pendingFrames = new ArrayDeque();
      this.currentFormat = new androidx.media3.common.Format.Builder().build();
      this.lastTimestampUs = TIME_UNSET;
      this.listener = FrameListener.NONE;
      this.executor = new SingleThreadExecutor(1);
      this.frameSink = new NoOpMediaListener();
   }
   
   @Override
   public final void release() {
   }

   @Override
   public final boolean isEnded() {
      InputController inputController1 = this.inputController;
      long j = inputController1.endTimeUs;
      // The renderer counts as ended only after signalEndOfStream has set endTimeUs and output has
      // reached exactly that time. queueFrame sets endTimeUs back to TIME_UNSET, so queuing a
      // frame after end of stream clears the ended state.
      return j != TIME_UNSET && inputController1.lastOutputTimeUs == j;
   }

   @Override
   public final void signalEndOfStream() {
      InputController inputController1 = this.inputController;
      long j = inputController1.lastInputTimeUs;
      // With nothing queued yet, both input and output times become Long.MIN_VALUE. endTimeUs then
      // equals lastOutputTimeUs and differs from TIME_UNSET, which is one higher, so isEnded
      // returns true straight away.
      if (j == TIME_UNSET) {
         j = Long.MIN_VALUE;
         inputController1.lastInputTimeUs = Long.MIN_VALUE;
         inputController1.lastOutputTimeUs = Long.MIN_VALUE;
      }
      inputController1.endTimeUs = j;
   }

   @Override
   public final void clearOutputSurface() {
      this.inputSurface = (Surface) null;
      this.sourceController.setOutputSurface(null);
   }
   
   @Override
   public final void startRendering() {
      SourceController sourceController1 = this.sourceController;
      // Moves from state 0 to 1 only, and any later state is left unchanged.
      if (sourceController1.state == 0) {
         sourceController1.state = 1;
      }
   }

   @Override
   public final void resetState(boolean resetVideoTimeline) {
      // Only a timeline reset clears the SourceController's position, render time and ready flag
      // and caps its state at 1, e.g. state 3 drops to 1 while 0 stays 0.
      if (resetVideoTimeline) {
         SourceController sourceController = this.sourceController;
         sourceController.modeController.reset();
         sourceController.positionUs = TIME_UNSET;
         sourceController.state = Math.min(sourceController.state, 1);
         sourceController.renderTimeUs = TIME_UNSET;
         sourceController.ready = false;
      }

      this.outputController.clear();
      InputController inputController = this.inputController;
      EventChannel<Long> offsets = inputController.offsets;
      EventChannel<bbb> timestamps = inputController.timestamps;
      FrameCounter frameCounter = inputController.frameCounter;
      // Clearing the counter means the next onInputFrame sees count 0 and applies its offset
      // directly instead of queuing it.
      frameCounter.index = 0;
      frameCounter.lastIndex = -1;
      frameCounter.count = 0;
      inputController.lastInputTimeUs = TIME_UNSET;
      inputController.lastOutputTimeUs = TIME_UNSET;
      inputController.endTimeUs = TIME_UNSET;

      // Of the pending offset entries only the newest is kept. It becomes lastOffsetUs and is not
      // put back into the channel.
      if (offsets.size() > 0) {
         Preconditions2.checkState(offsets.size() > 0);
         while (offsets.size() > 1) {
            offsets.poll();
         }
         Long poll = offsets.poll();
         poll.getClass();
         inputController.lastOffsetUs = poll;
      }

      // Likewise only the newest size entry survives, and it is re-added under key 0 so that it is
      // still there after the reset.
      if (timestamps.size() > 0) {
         Preconditions2.checkState(timestamps.size() > 0);
         while (timestamps.size() > 1) {
            timestamps.poll();
         }
         bbb size = timestamps.poll();
         size.getClass();
         timestamps.add(0L, size);
      }

      this.pendingFrames.clear();
   }

   @Override
   public final void reset() {
      this.outputController.clear();
      SourceController sourceController = this.sourceController;
      sourceController.started = false;
      sourceController.renderTimeUs = TIME_UNSET;
      ModeController modeController = sourceController.modeController;
      modeController.active = false;
      ModeObserver observer = modeController.observer;
      if (observer != null) {
         observer.stop();
      }
      modeController.update();
   }

   @Override
   public final void clearInput() {
      this.outputController.clear();
      this.sourceController.clearInput();
   }

   @Override
   public final void setPlaybackSpeed(float speed) {
      this.sourceController.setPlaybackSpeed(speed);
   }

   @Override
   public final boolean isFormatSupported(androidx.media3.common.Format format) {
      return true;
   }

   @Override
   public final void setPendingTimeUs(long positionUs) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void setEnabled(boolean enable) {
      this.sourceController.setEnabled(enable);
   }

   @Override
   public final void setMode(int mode) {
      ModeController modeController = this.sourceController.modeController;
      if (modeController.mode == mode) {
         return;
      } else {
         modeController.mode = mode;
         modeController.refresh(true);
      }
   }

   @Override
   public final boolean drainOutput(boolean render2) {
      return this.sourceController.drain(render2);
   }

   @Override
   public final void setOutputSurface(Surface surface, Size size) {
      this.inputSurface = surface;
      this.sourceController.setOutputSurface(surface);
   }

   @Override
   public final boolean queueFrame(long remainingTimeUs, yab videoSink) {
      // Each call adds one sink and records remainingTimeUs as the latest input time. Clearing
      // endTimeUs undoes an earlier signalEndOfStream. The call always returns true and posts one
      // task per frame.
      this.pendingFrames.add(videoSink);
      InputController inputController = this.inputController;
      inputController.frameCounter.add(remainingTimeUs);
      inputController.lastInputTimeUs = remainingTimeUs;
      inputController.endTimeUs = TIME_UNSET;
      this.executor.execute(new TaskRunner2(12, VideoRenderer.this));
      return true;
   }

   @Override
   public final void flush() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void setFrameSink(FrameSink frameSink1) {
      this.frameSink = frameSink1;
   }

   @Override
   public final void setListener(FrameListener listener1) {
      this.listener = listener1;
      // Setting a listener also swaps the executor, so tasks from later queueFrame calls run on
      // qs2.INSTANCE.
      this.executor = qs2.INSTANCE;
   }

   @Override
   public final Surface getInputSurface() {
      Surface surface = this.inputSurface;
      // getClass on a null surface throws NullPointerException, so this call fails before
      // setOutputSurface is called and after clearOutputSurface.
      surface.getClass();
      return surface;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final void setFrameTags(List tags) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void render(long timeUs, long elapsedRealtimeUs) throws ShaderProgramException {
      try {
        InputController inputController = this.inputController;
        inputController.render(timeUs, elapsedRealtimeUs);
        return;
      } catch (AudioAttributes2 e) {
         throw new ShaderProgramException(e, currentFormat);
      }
   }

   @Override
   public final void onInputFrame(int inputIndex, int totalFramesInInput, long offsetUs, androidx.media3.common.Format format, List pendingTags) {
      // Frame tags are not supported, so a non-empty list fails this argument check.
      Preconditions2.checkArgument(pendingTags.isEmpty());
      int width = format.width;
      int height = format.height;
      int formatWidth = this.currentFormat.width;
      int formatHeight = this.currentFormat.height;
      InputController inputController = this.inputController;

      // A size change is keyed one past the last queued input time, or at 0 before any frame; e.g.
      // a last input time of 1000 puts the new size at 1001.
      if (width != formatWidth || height != formatHeight) {
         EventChannel<bbb> timestamps = inputController.timestamps;
         long j = inputController.lastInputTimeUs;
         if (j == TIME_UNSET) {
            j = 0L;
         } else {
            j++;
         }
         timestamps.add(j, new bbb(width, height));
      }

      float frameRate = format.frameRate;
      float currentFrameRate = this.currentFormat.frameRate;
      // A new frame rate restarts the smoother. Both filters are reset, its frame count and last
      // time are cleared, and the rate is stored in playbackSpeed.
      if (frameRate != currentFrameRate) {
         TimestampSmoother timestampSmoother = this.timestampSmoother;
         timestampSmoother.playbackSpeed = frameRate;
         timestampSmoother.fastFilter.reset();
         timestampSmoother.slowFilter.reset();
         timestampSmoother.initialized = false;
         timestampSmoother.lastTimeUs = TIME_UNSET;
         timestampSmoother.frameCount = 0;
         timestampSmoother.update();
      }

      this.currentFormat = format;
      // When the offset repeats, the method returns here with currentFormat already replaced, so
      // the size and frame-rate handling above still takes effect.
      if (offsetUs == this.lastTimestampUs) {
         return;
      }
      FrameCounter frameCounter = inputController.frameCounter;
      // Before any frame has been counted, the offset is applied directly and totalFramesInInput
      // goes to setHeight. Otherwise the offset is queued one past the last input time, or at
      // -4611686018427387904 when no input time is set.
      if (frameCounter.count == 0) {
         inputController.outputController.setHeight(totalFramesInInput);
         inputController.lastOffsetUs = offsetUs;
      } else {
         EventChannel<Long> offsets = inputController.offsets;
         long j = inputController.lastInputTimeUs;
         long j2 = j == TIME_UNSET ? -4611686018427387904L : j + 1;
         offsets.add(j2, offsetUs);
      }

      this.lastTimestampUs = offsetUs;
   }
}
