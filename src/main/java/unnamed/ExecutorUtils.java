package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorUtils {
    public static final ExecutorService createThreadPool(boolean z) {
        WorkThreadFactory workThreadFactory = new WorkThreadFactory(z);
        // Pool size is processors minus one, clamped to 2..4: 1 or 2 cores give 2, 4 cores give 3,
        // and 8 cores give 4.
        int iMax = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(iMax, workThreadFactory);
        executorServiceNewFixedThreadPool.getClass();
        return executorServiceNewFixedThreadPool;
    }

    public static int growCapacity(int i, int i2) {
        if (i2 >= 0) {
            // Grows by 1.5x plus one, so 10 gives 16. If that is still below i2, it takes a power
            // of two of at least i2, so 100 gives 128. Overflow gives MAX_VALUE.
            int i3 = i + (i >> 1) + 1;
            if (i3 < i2) {
                int iHighestOneBit = Integer.highestOneBit(i2 - 1);
                i3 = iHighestOneBit + iHighestOneBit;
            }
            return i3 < 0 ? Integer.MAX_VALUE : i3;
        }
        Logger3.fail("cannot store more than MAX_VALUE elements");
        return 0;
    }
}
