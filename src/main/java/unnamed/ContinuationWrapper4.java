/*
 * Carries the suspended state of EventFlusher.flushEvents: the saved events list, the result it
 * resumes with and a label. Resuming stores the result and calls flushEvents again with this
 * object.
 */
package unnamed;

import java.util.List;

public final class ContinuationWrapper4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public List events;
   public Object result;
   public int label;
   public final EventFlusher flusher;

   public ContinuationWrapper4(EventFlusher flusher, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.flusher = flusher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flusher.flushEvents(this);
   }
}
