package unnamed;

/**
 * Takes a raw progress count; RankedBitSet's (bits, progress function, type) form implements it and
 * hands the function the count over bits x 1e6.
 */
public interface ProgressSink {
    void onProgress(int cellscount);
}
