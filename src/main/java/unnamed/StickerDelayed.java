/*
 * Sums the two getters and scales by 1,000,000 for getDurationNanos, ignoring all three vectors:
 * delay 2 and duration 3 give 5,000,000.
 */
package unnamed;

public interface StickerDelayed extends TimedSpec {

    int getDelaySeconds();

    int getDurationSeconds();

    @Override
    default long getDurationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        int delaySeconds = getDelaySeconds();
        int animDuration = getDurationSeconds();
        return (animDuration + delaySeconds) * 1000000L;
    }
}
