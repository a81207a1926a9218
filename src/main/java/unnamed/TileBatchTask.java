/*
 * Serves two interfaces from the same four fields, whose types depend on the role. As a
 * TaskListFactory the fields are a source factory, a batch processor and an offsets array. As an
 * ErrorCallback2 they are a background job, a TaskCompletionSource and its result. createTasks
 * turns a task group into one BatchTask per element, all sharing one BatchContext. onError
 * completes the completion source, and may first start a background thread and wait for it to
 * count down a latch.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TileBatchTask implements TaskListFactory, ErrorCallback2 {
    public final Object sourceFactory;
    public final Object processor;
    public final boolean waitForLatch;
    public final Object offsets;

    public TileBatchTask(boolean waitForLatch, Object sourceFactory, Object processor, Object offsets) {
        this.sourceFactory = sourceFactory;
        this.processor = processor;
        this.waitForLatch = waitForLatch;
        this.offsets = offsets;
    }

    @Override
    public Http2Stream createTasks(int index, TaskGroup group, int[] support) {
        SourceFactory factory = (SourceFactory)this.sourceFactory;
        BatchProcessor batchProcessor = (BatchProcessor)this.processor;
        // offsets needs an entry for every index passed in, and support needs at least
        // group.length entries, or the array reads throw.
        int[] offsetValues = (int[])this.offsets;
        // One context is created per call and shared by every task in the batch.
        BatchContext batchContext = new BatchContext(factory, batchProcessor);
        int offset = offsetValues[index];
        ImmutableList.Builder arrayBuilder2 = ImmutableList.builder();
        for (int i = 0; i < group.length; ++i) {
            arrayBuilder2.add(new BatchTask(index, group, i, batchProcessor, support[i], this.waitForLatch, batchContext, offset));
        }
        return arrayBuilder2.build();
    }

    @Override
    public void onError(Exception exception) {
        BackgroundJob job = (BackgroundJob)this.sourceFactory;
        TaskCompletionSource callback = (TaskCompletionSource)this.processor;
        TaskResult result = (TaskResult)this.offsets;
        // A non-null exception fails the task at once and skips the latch path.
        if (exception != null) {
            callback.setException(exception);
            return;
        }
        if (this.waitForLatch) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new DispatchRunnable5(25, job, countDownLatch)).start();
            ExecutorService executor = SharedExecutors.executor;
            boolean interrupted = false;
            try {
                // Waits up to two seconds for the latch, deferring interrupts until the wait ends
                long remaining = 2000000000L;
                long deadline = System.nanoTime() + 2000000000L;
                while (true) {
                    try {
                        // await's boolean is ignored, so a timeout counts the same as a countdown,
                        // and the result is set after at most about two seconds either way. After
                        // an interrupt the wait resumes with the time left. Once the deadline
                        // passes, the negative remainder makes await return at once.
                        countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruptedException) {
                        interrupted = true;
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            callback.setResult(result);
            return;
        }
        callback.setResult(result);
    }
}
