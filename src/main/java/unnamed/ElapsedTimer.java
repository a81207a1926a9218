/*
 * Mutable timer state; only the no-argument constructor presets lastTimestamp to Long.MIN_VALUE,
 * while the int one leaves it 0.
 */
package unnamed;

public final class ElapsedTimer {
    public long elapsed;

    public boolean running;

    public long lastTimestamp;

    public ElapsedTimer() {
        this.lastTimestamp = Long.MIN_VALUE;
    }

    public ElapsedTimer(int ignored) {
    }
}
