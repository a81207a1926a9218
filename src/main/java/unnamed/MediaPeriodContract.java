/*
 * Playback period contract covering preparation through a callback, track groups and track
 * selection, seeking, buffering and seek adjustment, with positions in microseconds.
 */
package unnamed;

public interface MediaPeriodContract extends PlaybackControl {
   void maybeThrowPrepareError();

   void discardBuffer();

   long seekToUs(long positionUs);

   /**
    * Unless overridden, reports Long.MIN_VALUE for any position.
    */
   default long getNextLoadPositionUs(long positionUs) {
      return Long.MIN_VALUE;
   }

   long getBufferedPositionUs();

   void prepare(ResultCallback3 callback, long positionUs);

   mja getTrackGroups();

   long selectTracks(ee3[] selections, boolean[] mayRetain, l79[] output, boolean[] streamResetFlags, long positionUs);

   void reevaluateBuffer(long positionUs);

   long adjustSeekPositionUs(long positionUs, cc9 seekParameters);
}
