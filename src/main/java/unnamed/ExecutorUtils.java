package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorUtils {
    public static final ExecutorService createThreadPool(boolean useWmPrefix) {
        WorkThreadFactory workThreadFactory = new WorkThreadFactory(useWmPrefix);
        // Pool size is processors minus one, clamped to 2..4: 1 or 2 cores give 2, 4 cores give 3,
        // and 8 cores give 4.
        int iMax = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(iMax, workThreadFactory);
        executorServiceNewFixedThreadPool.getClass();
        return executorServiceNewFixedThreadPool;
    }

    public static int growCapacity(int capacity, int minCapacity) {
        if (minCapacity >= 0) {
            // Grows by 1.5x plus one, so 10 gives 16. If that is still below minCapacity, it takes a power
            // of two of at least minCapacity, so 100 gives 128. Overflow gives MAX_VALUE.
            int newCapacity = capacity + (capacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestBit + highestBit;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
        Logger3.fail("cannot store more than MAX_VALUE elements");
        return 0;
    }
}
