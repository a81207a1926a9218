/*
 * A Kotlin function reference that casts its argument to CaptureCandidate, adds it to the bound
 * ArrayBackedList3 receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListAddFunction extends FunctionReference2 implements Function1 {
   public ListAddFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }

   @Override
   public final Object invoke(Object value) {
      ((ArrayBackedList3)this.receiver).add((CaptureCandidate)value);
      return Unit.INSTANCE;
   }
}
