/*
 * Names the session sampling-rate flag by returning its two fixed key strings to the
 * PerfConfigFlag base.
 */
package unnamed;

public final class PerfSamplingConfig extends PerfConfigFlag {

  public static PerfSamplingConfig instance;

  @Override
  public final String getTitle() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }

  @Override
  public final String getSubtitle() {
    return "sessions_sampling_percentage";
  }

}
