package unnamed.unbuiltkinds;

import android.os.Looper;

import unnamed.*;

/**
 * Kind 11 of unnamed.ThreadLocalSlot, moved here verbatim (see README:
 * unbuilt kinds): a per-thread state registered in a shared map, with the main thread cached. No file builds
 * ThreadLocalSlot with kind 11 (RecursionGuard builds kind 9), and its body needs MainThreadHolder,
 * ThreadState2 and ThreadStateRegistry, which stand nowhere under any name. Left out of the build.
 */
final class ThreadLocalSlotUnbuiltKinds extends ThreadLocal {
   public final int kind;

   ThreadLocalSlotUnbuiltKinds(int slotKind) {
       this.kind = slotKind;
   }

   @Override
   public final Object initialValue()
   {
       Object result = null;
       int type = this.kind;

       switch (type) {
           case 11: {
               Thread.currentThread();

               // Caches the main thread the first time this kind is initialized on any thread.
               if (MainThreadHolder.mainThread == null) {
                   MainThreadHolder.mainThread =
                       Looper.getMainLooper()
                           .getThread();
               }

               ThreadState2 state =
                   new ThreadState2();

               state.flag = false;
               state.value = null;

               Thread key = Thread.currentThread();

               // The registry map is shared across threads, so writes lock on it.
               synchronized (ThreadStateRegistry.byThread) {
                   ThreadStateRegistry.byThread.put(key, state);
               }

               result = state;
               break;
           }

           default:
               throw new IllegalStateException("unbuilt kind " + type);
       }

       return result;
   }
}
