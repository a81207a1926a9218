/*
 * Abstract base that adds one factory method returning a SizedSurface for a measure scope, an
 * input and a long value.
 */
package unnamed;

public abstract class PeriodFactory implements SourceLifecycle, SourceListener {
    public abstract SizedSurface createPeriod(MeasureScope2 measureScope2, MeasureInput measureInput, long j);
}
