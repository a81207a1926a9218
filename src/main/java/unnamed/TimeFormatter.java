/*
 * Contract pairing a readiness check with formatting a long time value as text.
 */
package unnamed;

public interface TimeFormatter {

    boolean isReady();

    String formatTime(long time);
}
