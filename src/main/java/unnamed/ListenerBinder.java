/*
 * Lets one Consumer fill either of an OutputHandler's two listener slots, with the kind fixed at
 * construction choosing the setter used on each accept call.
 */
package unnamed;

import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;

import java.util.function.Consumer;

/**
 * Passes the accepted listener to an OutputHandler as its result or error listener.
 */
public final class ListenerBinder implements Consumer {
   public final OutputHandler handler;
   public final int kind;

   public ListenerBinder(OutputHandler handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void accept(Object listener) {
      // Only kind 0 reaches setResultListener; any other value, negatives included, goes to
      // setErrorListener, and an object of the wrong type fails the cast with ClassCastException.
      switch (this.kind) {
         case 0:
            this.handler.setResultListener((OutputHandler.ResultListener) listener);
            break;
         default:
            this.handler.setErrorListener((ErrorListener) listener);
      }
   }
}
