/*
 * Declares one callback that takes a deadline and a ParsableByteArray to schedule.
 */
package unnamed;

public interface TimedCallback {
    void schedule(long deadline, androidx.media3.common.util.ParsableByteArray data);
}
