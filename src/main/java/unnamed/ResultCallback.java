/*
 * Callback that receives a FeatureGroupLoader and its CrashRecordingContinuation result.
 */
package unnamed;

public interface ResultCallback {

  void onResult(FeatureGroupLoader load, CrashRecordingContinuation result);
}
