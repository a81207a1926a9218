/*
 * Watches whether playback has stalled while the player reports it is playing. Each call compares
 * the current item uid, window index, period index and position with the last stored values. If
 * nothing has changed for at least intervalMs, it sends event 1003 carrying a PositionMessage. If
 * anything has changed, it stores the new values, restarts the timer and re-arms message 2 on the
 * messenger. When the player is not playing, any pending message 2 is cancelled and tracking is
 * reset, so the next playing call starts a fresh window.
 */
package unnamed;

import androidx.media3.common.Timeline;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionTracker {
   public final ImageCacheHolder components;
   public Object lastItem;
   public int lastPeriodIndex;
   public long lastPositionMs;
   public long lastReportTimeMs;
   public int lastWindowIndex;
   public final int intervalMs;
   public boolean isPositionTracked;

   public PlaybackPositionTracker(ImageCacheHolder components, int intervalMs) {
      this.components = components;
      this.intervalMs = intervalMs;
   }

   public final void updatePositionTracking() {
      ImageCacheHolder components = this.components;
      HandlerMessenger messenger = (HandlerMessenger)components.messenger;
      Player player = (Player)components.player;
      if (!player.isPlaying()) {
         if (this.isPositionTracked) {
            messenger.removeMessages(2);
         }

         this.isPositionTracked = false;
         return;
      }

      Timeline timeline = player.getTimeline();
      Object item;
      if (timeline.isEmpty()) {
         item = null;
      } else {
         item = timeline.getUid(player.getCurrentItemIndex());
      }

      int windowIndex = player.getWindowIndex();
      int periodIndex = player.getPeriodIndex();
      long positionMs = player.getCurrentPosition();
      // With a known item and window index -1, the period's offset is taken off the position; an
      // offsetUs of 2,000,000 removes 2000 ms.
      if (item != null && windowIndex == -1) {
         positionMs -= MediaTime.usToMs(timeline.getPeriod(item, (TimelineWindow)components.window).offsetUs);
      }

      long nowMs = SystemClock.elapsedRealtime();
      // The position has not moved since the last check: report once it stays put for intervalMs
      if (this.isPositionTracked && Objects.equals(item, this.lastItem) && windowIndex == this.lastWindowIndex
            && periodIndex == this.lastPeriodIndex && positionMs == this.lastPositionMs) {
         // Neither the stored values nor lastReportTimeMs are updated on this path, so each later
         // call at the same position dispatches again.
         if (nowMs - this.lastReportTimeMs >= this.intervalMs) {
            EventDispatcher dispatcher = (EventDispatcher)components.eventDispatcher;
            PositionMessage message = new PositionMessage(2, this.intervalMs);
            dispatcher.target.handleEvent(new ExoEvent(2, 1003, message));
         }
         return;
      }

      this.isPositionTracked = true;
      this.lastReportTimeMs = nowMs;
      this.lastItem = item;
      this.lastWindowIndex = windowIndex;
      this.lastPeriodIndex = periodIndex;
      this.lastPositionMs = positionMs;
      // Removing before sending keeps at most one message 2 pending, and it fires intervalMs after
      // this change.
      messenger.removeMessages(2);
      messenger.sendEmptyDelayed(2, this.intervalMs);
   }
}
