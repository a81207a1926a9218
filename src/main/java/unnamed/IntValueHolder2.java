/*
 * An AnalyticsEvent2 that carries one int value, fixed at construction.
 */
package unnamed;

public final class IntValueHolder2 implements AnalyticsEvent2 {
    public final int value;

    public IntValueHolder2(int value) {
        this.value = value;
    }
}
