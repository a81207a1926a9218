package unnamed.unbuiltkinds;

import java.util.AbstractMap;
import java.util.Collection;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskDispatcher (see README: unbuilt kinds): kind 10 of
 * run(). No file builds TaskDispatcher(10, ...) (project builders pass 0, 4, 13, 16, 21, 23, 25, 26; library copies
 * 5, 7, 18, 24). Its body needs CompositeFactory (with entries) and IndexedMap, which stand nowhere under any name.
 * Left out of the build.
 */
final class TaskDispatcherUnbuiltKinds implements Runnable {
   public final int kind;
   public final Object target;

   TaskDispatcherUnbuiltKinds(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 10: {
            AbstractMap jobs = (IndexedMap) ((CompositeFactory) target).entries;
            if (jobs != null) {
               for (Releasable job : (Collection<Releasable>) jobs.values()) {
                  job.close();
               }
            }
            break;
         }
         default:
            throw new IllegalStateException("unbuilt kind " + this.kind);
      }
   }
}
