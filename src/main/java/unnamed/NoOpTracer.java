/*
 * A SampleTimer whose start, close, addSample and recordSince do nothing, so timing calls can be
 * made with no effect.
 */
package unnamed;

public final class NoOpTracer extends SampleTimer {
   /**
    * One shared instance built with a fixed tag.
    */
   public static final NoOpTracer NOOP = new NoOpTracer("unusedTag");

   @Override
   public final void start() {
   }

   @Override
   public final void close() {
   }

   @Override
   public final void addSample(long netEventId) {
   }

   @Override
   public final void recordSince(long start) {
   }

   public NoOpTracer(String tagName) {
      super(tagName);
   }
}
