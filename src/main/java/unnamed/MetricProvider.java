package unnamed;

public interface MetricProvider {
    Object evaluate(Continuation2 continuation2);

    Boolean getEnabledFlag();

    Double getScore();

    kotlin.time.b getDuration();
}
