/*
 * Combines frames from several input queues into one output frame at a time. The head of the
 * selected queue is paired with the nearest-timestamp frame from each other queue. That set goes
 * to the surface selector with an output texture taken from the pool, and consumed frames are
 * handed back through their listeners. Queues sit in a SparseArray keyed by input, and selectedKey
 * names the one that drives timing. Setup and frame ticks are posted to an EventLoop, and the
 * synchronized methods share this object's lock while touching the queues.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.VideoFrameProcessingException;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class FrameScheduler implements FrameTickListener {
   /**
    * When true, draining the selected queue after an output triggers markCompleteAndFlush on
    * taskExecutor.
    */
   public boolean running;
   public GlContextHolder glContextHolder;
   public EGLDisplay eglDisplay;
   public EGLSurface eglSurface;
   public final DownloadManager taskExecutor;
   public final SessionListener frameSink;
   public final TransformState clock;
   public final CacheEntry surfaceSelector;
   /**
    * Starts at -1; selectFrames, flushSelected and flushQueue look up the queue under this key and
    * dereference it, so a queue must exist under this key before they run.
    */
   public int selectedKey;
   /**
    * Maps each input key to a DequeState, which holds an ArrayDeque of FrameEntry plus an active
    * flag.
    */
   public final SparseArray queues;
   public final TexturePool encoder;
   /**
    * Records the timestamp of each output frame.
    */
   public final TimestampTracker lastFrameTimes;
   /**
    * Records the current frame time when each output set is submitted.
    */
   public final TimestampTracker lastSubmitTimes;
   public MultiUseHelper config;
   public final EventLoop eventLoop;

   public FrameScheduler(Context context,
                  TransformState clock,
                  ScheduledExecutorService executor,
                  DownloadManager taskExecutor,
                  SessionListener frameSink) {
      this.taskExecutor = taskExecutor;
      this.frameSink = frameSink;
      this.clock = clock;
      this.surfaceSelector = new CacheEntry(context, 3);
      this.selectedKey = -1;
      this.queues = new SparseArray();
      this.encoder = new TexturePool(1, false);
      this.lastFrameTimes = new TimestampTracker(1);
      this.lastSubmitTimes = new TimestampTracker(1);
      this.config = MultiUseHelper.INSTANCE_5;
      this.eventLoop = new EventLoop(executor, false, new CropWindowListener(24, taskExecutor));
      // Setup is queued on the event loop right away, as an InitTask bound to this scheduler.
      this.eventLoop.schedule(new InitTask(this, 1), true);
   }

   @Override
   public final void onFrameTick(long frameTimeNanos) {
      // Ticks are not handled on the calling thread; a FrameTick that carries the time is posted
      // to the event loop.
      FrameTick event = new FrameTick(this, frameTimeNanos, 0);
      this.eventLoop.schedule(event, true);
   }

   /**
    * Picks the head of the selected queue and, from every other queue, the frame closest to its timestamp.
    * Returns an empty list when a matching set cannot be built yet.
    */
   public final synchronized ResultList selectFrames() {
      // With no free texture in the pool, no output can be made now.
      if (this.encoder.countAvailable() == 0) {
         return ResultList.EMPTY;
      }

      int i = 0;

      // Every queue, the selected one included, needs at least one frame.
      for (int i1 = 0; i1 < this.queues.size(); ++i1) {
         if (((DequeState) this.queues.valueAt(i1)).queue.isEmpty()) {
            return ResultList.EMPTY;
         }
      }

      ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
      FrameEntry selectedFrame = (FrameEntry) ((DequeState) this.queues.get(this.selectedKey)).queue.element();
      builder.add(selectedFrame);

      for (; i < this.queues.size(); ++i) {
         if (this.queues.keyAt(i) != this.selectedKey) {
            DequeState queueState = (DequeState) this.queues.valueAt(i);
            // A queue that holds a single frame while not active blocks the whole selection.
            if (queueState.queue.size() == 1 && !queueState.active) {
               return ResultList.EMPTY;
            }

            Iterator frameIterator = queueState.queue.iterator();
            long minDelta = Long.MAX_VALUE;
            FrameEntry closest = null;

            // Example: the selected frame is at 100 and the queue holds 90, 105, 130. 90 is
            // nearest first (delta 10), then 105 replaces it (delta 5), and because 105 is later
            // than 100 the scan stops with 105 chosen.
            while (frameIterator.hasNext()) {
               FrameEntry candidate = (FrameEntry) frameIterator.next();
               long timestamp = candidate.timed.timestamp;
               long delta = Math.abs(timestamp - selectedFrame.timed.timestamp);
               if (delta < minDelta) {
                  closest = candidate;
                  minDelta = delta;
               }

               // The scan stops at the first frame later than the selected one, or at the last
               // frame if the queue is active. If neither happens, this queue adds nothing.
               if (timestamp > selectedFrame.timed.timestamp || !frameIterator.hasNext() && queueState.active) {
                  closest.getClass();
                  builder.add(closest);
                  break;
               }
            }
         }
      }

      ResultList frames = builder.build();
      // Any queue that added no frame leaves the count short, so the whole set is rejected.
      if (frames.count != this.queues.size()) {
         return ResultList.EMPTY;
      } else {
         return frames;
      }
   }

   public final synchronized void flushSelected() throws VideoFrameProcessingException {
      ResultList frames = this.selectFrames();
      if (frames.isEmpty()) {
         return;
      }

      FrameEntry selectedEntry = (FrameEntry) frames.get(0);
      PackageUtils.checkNonNegative(4, "initialCapacity");
      Object[] sizes = new Object[4];
      int index = 0;
      int sizeIndex = 0;
      int sizeCount = 0;

      // Collects the width and height of each chosen frame; the array grows through
      // ArrayBuilder.expandCapacity once it is full.
      while (sizeIndex < frames.count) {
         FrameInfo frameInfo = ((FrameEntry) frames.get(sizeIndex)).timed.frameInfo;
         Size sizeTransform = new Size(frameInfo.width, frameInfo.height);
         int length = sizes.length;
         int nextCount = sizeCount + 1;
         int newCap = ArrayBuilder.expandCapacity(length, nextCount);
         if (newCap > sizes.length) {
            sizes = Arrays.copyOf(sizes, newCap);
         }

         sizes[sizeCount] = sizeTransform;
         ++sizeIndex;
         sizeCount = nextCount;
      }

      MultiUseHelper config = this.config;
      ResultList sizeList = BundleList.fromArray(sizeCount, sizes);
      config.getClass();
      // The first size, which belongs to the selected input, sets the output texture size.
      Size outputSize = (Size) sizeList.get(0);
      // Prepares the pool with the clock and the output size, then takes the output texture info.
      this.encoder.acquireOrFill(this.clock, outputSize.getWidth(), outputSize.getHeight());
      FrameInfo info = this.encoder.acquire();
      long timestamp = selectedEntry.timed.timestamp;
      // The selected frame's timestamp becomes the output timestamp.
      this.lastFrameTimes.record(timestamp);
      PackageUtils.checkNonNegative(4, "initialCapacity");
      Object[] inputs = new Object[4];
      int inputCount = 0;

      // Pairs each chosen frame's info with its session, in the same order as frames, with the
      // selected frame first.
      while (index < frames.count) {
         SessionHolder2 input = new SessionHolder2(((FrameEntry) frames.get(index)).timed.frameInfo, ((FrameEntry) frames.get(index)).session);
         int length = inputs.length;
         int nextCount = inputCount + 1;
         int newCap = ArrayBuilder.expandCapacity(length, nextCount);
         if (newCap > inputs.length) {
            inputs = Arrays.copyOf(inputs, newCap);
         }

         inputs[inputCount] = input;
         ++index;
         inputCount = nextCount;
      }

      this.surfaceSelector.assign(BundleList.fromArray(inputCount, inputs), info);
      long submitTime = GlHelper.currentFrameTime();
      this.lastSubmitTimes.record(submitTime);
      this.frameSink.onTrackAdded(this, info, timestamp);
      DequeState tracked = (DequeState) this.queues.get(this.selectedKey);
      // Only the head of the selected queue is consumed; flushOthers then trims each other queue
      // against the new head.
      this.dropFrames(tracked, 1);
      this.flushOthers();
      // Once running is set and the selected queue has drained, the task executor is told to
      // complete and flush.
      if (this.running && tracked.queue.isEmpty()) {
         this.taskExecutor.markCompleteAndFlush();
      }
   }

   public final synchronized void flushOthers() {
      for (int i = 0; i < this.queues.size(); ++i) {
         if (this.queues.keyAt(i) != this.selectedKey) {
            this.flushQueue((DequeState) this.queues.valueAt(i));
         }
      }
   }

   public final synchronized void flushQueue(DequeState state) {
      DequeState selected = (DequeState) this.queues.get(this.selectedKey);
      // When the selected queue is empty and active, every frame in state is released.
      if (selected.queue.isEmpty() && selected.active) {
         this.dropFrames(state, state.queue.size());
         return;
      }

      FrameEntry next = (FrameEntry) selected.queue.peek();
      // The cutoff is the timestamp of the next selected frame, or the constant shown here when
      // the selected queue is empty.
      long cutoff = next != null ? next.timed.timestamp : -9223372036854775807L;
      ArrayDeque queue = state.queue;
      StaleFrameFilter filter = new StaleFrameFilter(cutoff);
      Iterable staleFrames = com.google.common.collect.Iterables.filter(queue, filter);
      int droppedCount;
      // Iterables.filter gives a lazy view, so matches are counted by walking it; the count
      // saturates at Integer.MAX_VALUE.
      if (!((Object) staleFrames instanceof Collection)) {
         Iterator droppedFramesIterator = staleFrames.iterator();
         long counter = 0L;

         while (droppedFramesIterator.hasNext()) {
            droppedFramesIterator.next();
            counter += 1L;
         }

         droppedCount = LongUtils.toIntSaturated(counter);
      } else {
         droppedCount = ((Collection) (Object) staleFrames).size();
      }

      // One matching frame is kept. For example, 3 matches drop 2 frames from the head, and 0
      // matches drop none because of the max.
      droppedCount--;
      this.dropFrames(state, Math.max(droppedCount, 0));
   }

   public final synchronized void dropFrames(DequeState state, int count) {
      for (int i = 0; i < count; ++i) {
         // ArrayDeque.remove throws NoSuchElementException if count exceeds the queue size; each
         // removed frame is returned through its own listener along with its timestamp.
         FrameEntry entry = (FrameEntry) state.queue.remove();
         entry.listener.onFrameTick(entry.timed.timestamp);
      }
   }
}
