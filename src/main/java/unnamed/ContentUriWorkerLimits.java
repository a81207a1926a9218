/*
 * Checks whether enqueueing a continuation would push the number of workers with content URI
 * triggers past 8. It counts such work nodes in the continuations popped from a stack seeded with
 * the given one. It then asks the database for the already enqueued count and logs an error when
 * the sum exceeds 8. It returns normally in every case.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ContentUriWorkerLimits {
    public static final void checkContentUriWorkerLimit(WorkDatabase workDatabase, Scheduler2 processor, WorkContinuation continuation) {
        // These getClass calls throw NullPointerException on a null database or processor before
        // any work is done.
        workDatabase.getClass();
        processor.getClass();
        ArrayList stack = ArrayUtils.mutableListOf(new WorkContinuation[]{continuation});
        int enqueueOperationUriTriggers = 0;
        while (!stack.isEmpty()) {
            List work = ((WorkContinuation) kotlin.collections.CollectionsKt.removeLast(stack)).work;
            work.getClass();
            Iterable requests = (Iterable) work;
            int nodeEnqueueOperationContentUris = 0;
            if (!(requests instanceof Collection) || !((Collection) requests).isEmpty()) {
                for (WorkNode node : (Iterable<WorkNode>) requests) {
                    // A count below zero can only come from wrapping past Integer.MAX_VALUE, so
                    // that case throws instead.
                    if (!((Collection) node.workSpec.constraints.contentUriTriggers).isEmpty()
                            && ++nodeEnqueueOperationContentUris < 0) {
                        ArrayUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            enqueueOperationUriTriggers += nodeEnqueueOperationContentUris;
        }
        // No trigger workers in this operation means no database query is made.
        if (enqueueOperationUriTriggers == 0) {
            return;
        }
        Object performTransaction = TransactionUtilsKt.performTransaction(workDatabase.B().a, true, false, new DaoQueries(18));
        int intValue = ((Number) performTransaction).intValue();
        int i = intValue + enqueueOperationUriTriggers;
        // For example, 7 already enqueued plus 2 new gives 9 and logs, while 6 plus 2 gives 8 and
        // passes.
        if (i > 8) {
            Logger.error(Texts.join(intValue, enqueueOperationUriTriggers,
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
                    ";\ncurrent enqueue operation count: ",
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
            return;
        }
    }
}
