package unnamed;

/**
 * Told when the measurement service has uploaded the batches EventTask kind 2 asked it for.
 */
public interface BatchUploadCallback {
    void run();
}
