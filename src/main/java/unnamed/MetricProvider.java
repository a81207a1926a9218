/*
 * Supplies a metric through a suspending evaluation plus enabled-flag, score and duration
 * accessors.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface MetricProvider {
    Object evaluate(Continuation continuation2);

    Boolean getEnabledFlag();

    Double getScore();

    kotlin.time.Duration getDuration();
}
