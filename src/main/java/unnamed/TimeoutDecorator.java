package unnamed;

/** Wraps a policy and switches to a fixed result once the elapsed time reaches the timeout. */
public final class TimeoutDecorator implements TimeoutPolicy {

  public final long timeoutMicros;
  public final TimeoutPolicy delegate;

  /**
   * @param timeoutMicros The timeout; zero disables it.
   * @param delegate The {@link TimeoutPolicy} to wrap.
   */
  public TimeoutDecorator(long timeoutMicros, TimeoutPolicy delegate) {
    Checks.require(timeoutMicros >= 0, "Timeout must be non-negative.");
    this.timeoutMicros = timeoutMicros;
    this.delegate = delegate;
  }

  @Override
  public long getTimeout() {
    return timeoutMicros;
  }

  @Override
  public TimeoutResult applyTimeout(SampleMetadata metadata) {
    // The delegate is always consulted, even when its result is then replaced.
    TimeoutResult bitrateEstimatorOutput = delegate.applyTimeout(metadata);
    // The deadline is shortened by the delegate's offset. For example, with a timeout of 1000 and
    // an offset of 200, an elapsed time of 800 expires. A timeout of zero never expires.
    boolean isTimeout =
        timeoutMicros > 0
            && (metadata.elapsed
                >= timeoutMicros - bitrateEstimatorOutput.offset);
    return isTimeout ? TimeoutResult.EXPIRED : bitrateEstimatorOutput;
  }
}
