package unnamed;

/**
 * Takes a raw progress count; RankedBitSet's (bits, ProgressListener, type) form implements it and
 * hands the listener the count over bits x 1e6.
 */
public interface ProgressSink {
    void onProgress(int cellscount);
}
