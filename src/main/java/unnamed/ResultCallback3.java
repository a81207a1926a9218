/*
 * Callback that receives either a failure value or a success value.
 */
package unnamed;

public interface ResultCallback3 {
    void onFailure(MediaPeriodContract mediaPeriodContract);

    void onSuccess(PlaybackControl playbackControl);
}
