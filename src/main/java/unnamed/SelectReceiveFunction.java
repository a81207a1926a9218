/*
 * A three-argument function object bound to ReceiveChannelCore.processResultSelectReceive. It
 * passes a receive result through unchanged, unless the result is the CHANNEL_CLOSED sentinel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction extends FunctionRef implements TernaryFunction {
   /**
    * One shared instance; the function holds no state, so a single object serves every caller.
    */
   public static final SelectReceiveFunction instance = new SelectReceiveFunction(3, ReceiveChannelCore.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

   public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object channel, Object select, Object result) {
      ReceiveChannelCore core = (ReceiveChannelCore) channel;
      AtomicLongFieldUpdater updater = ReceiveChannelCore.sendersUpdater;
      if (result == ChannelSymbols.CHANNEL_CLOSED) {
         // A closed channel turns into the channel's own receive exception, so the select sees it
         // as thrown rather than as a value.
         throw sneakyThrow(core.getReceiveException());
      }
      return result;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
