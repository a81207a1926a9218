/*
 * Timeline wrapper that reads periods and windows from timeline2 rather than from the wrapped
 * base, and rewrites their known durations through SpeedChangingSource.scaleDuration.
 */
package unnamed;

public class SpeedChangingTimeline extends WrappingTimeline {
   public final SpeedChangingSource speedChanger;
   public final MediaTimeline timeline2;


   public SpeedChangingTimeline(
           SpeedChangingSource speedChanger, MediaTimeline baseTimeline, MediaTimeline timeline2) {
      super(baseTimeline);
      this.speedChanger = speedChanger;
      this.timeline2 = timeline2;
   }

   @Override
   public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
      TimelinePeriod result = this.timeline2.getPeriod(periodIndex, period, setIds);
      long offset = result.positionInWindow;
      boolean valid = true;

      // Periods may not start after their window. When the duration is known, the position must be
      // exactly 0, so a negative offset then fails checkState.
      BaseData.checkArgument("SpeedChangingMediaSource does not support Period instances starting after their Window.", offset <= 0);

      // The duration is scaled only when it differs from Long.MIN_VALUE + 1; that value passes
      // through unchanged.
      if (result.duration != -9223372036854775807L) {
         if (0 != -result.positionInWindow) valid = false;
         BaseData.checkState(valid);
         result.duration = SpeedChangingSource.scaleDuration(result.duration, null, 0L);
      }
      return result;
   }


   @Override
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjection) {
      TimelineWindow result = this.timeline2.getWindow(windowIndex, window, defaultPositionProjection);

      // Each window must contain exactly one period before its duration is scaled the same way.
      BaseData.checkArgument("SpeedChangingMediaSource does not support multiple Period instances per Window.", result.firstPeriodIndex == result.lastPeriodIndex);

      if (result.duration != -9223372036854775807L) {

          result.duration = SpeedChangingSource.scaleDuration(result.duration, null, 0L);


      }
        return result;

   }
}
