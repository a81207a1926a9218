/*
 * A Runnable that reports event code 1006 through its owner's AnalyticsLogger. The TrackWriter it
 * sends carries the error code, position and duration.
 */
package unnamed;

public final class ScheduledAction implements Runnable {
  public final int errorCode;

  public final long position;
  public final long duration;
  public final ActionSource owner;

  public ScheduledAction(ActionSource owner, int errorCode, long position, long duration) {
    this.owner = owner;
    this.errorCode = errorCode;
    this.position = position;
    this.duration = duration;
  }

  @Override
  public final void run() {
    AnalyticsLogger analyticsLogger = owner.logger;
    ChangeTracker changeTracker = analyticsLogger.tracker;

    // The session is created for the last element of the tracker's periods, or for null when that
    // list is empty.
    LogSession session =
            analyticsLogger.createSession(
                    ((ImmutableList4) changeTracker.periods).isEmpty()
                            ? null
                            : (MediaPeriodKey) ListUtils.lastElement((ImmutableList4) changeTracker.periods));
    analyticsLogger.dispatch(
            session,
            1006,
            new TrackWriter(session, errorCode, position, duration));
  }
}
