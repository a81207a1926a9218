/*
 * Seek map that reports itself seekable with a fixed duration constant. It answers every seek with
 * one point at the requested time and byte position zero.
 */
package unnamed;

public final class ConstantSeekSource implements TimeBase {
   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final long getDurationUs() {
      return -9223372036854775807L;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      SeekPoint point = new SeekPoint(timeUs, 0L);
      // Both halves of the pair are the same point, so a caller gets no range to choose between.
      return new SeekPoints(point, point);
   }
}
