/*
 * Forwards Media3 player events to one of two target kinds chosen by mode: mode 0 drives a
 * PlaybackCallback, and any other mode drives a BaseVideoView. Changes in play state map to resume
 * or pause. The ready state reports once, after the player's duration has been read, and the ended
 * state reports completion.
 */
package unnamed;

import androidx.media3.common.Player;

public final class PlayerEventListener2 implements Player.Listener {
    /**
     * Set on the first ready state, so later ready transitions neither re-read the duration nor
     * notify the target again; nothing in this class resets it.
     */
    public boolean durationFetched;
    public long durationMs;
    public final int mode;
    public final Player player;
    public final Object target;

    /**
     * The target must match the mode, or the casts in each callback throw ClassCastException.
     */
    public PlayerEventListener2(Player player, Object target, int mode) {
        this.mode = mode;
        this.player = player;
        this.target = target;
    }

    @Override
    public final void onIsPlayingChanged(boolean isLoading) {
        switch (this.mode) {
            case 0: {
                PlaybackCallback callback = (PlaybackCallback) this.target;
                if (isLoading) {
                    callback.onResumed();
                } else {
                    callback.onPaused();
                }
                return;
            }
            default: {
                BaseVideoView baseVideoView = (BaseVideoView) this.target;
                if (isLoading) {
                    baseVideoView.onPlaybackResumed();
                } else {
                    baseVideoView.onPlaybackPaused();
                }
                return;
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Player player = this.player;
        switch (this.mode) {
            case 0: {
                PlaybackCallback callback = (PlaybackCallback) this.target;
                // 3 and 4 are Player.STATE_READY and Player.STATE_ENDED. The idle and buffering
                // states are ignored.
                if (state != 3) {
                    if (state == 4) {
                        callback.onComplete();
                    }
                } else if (!this.durationFetched) {
                    // The duration is read before the target is notified, so the target can rely
                    // on durationMs being set when its ready callback runs.
                    this.durationMs = player.getDuration();
                    this.durationFetched = true;
                    callback.onReady();
                }
                return;
            }
            default: {
                BaseVideoView baseVideoView = (BaseVideoView) this.target;
                if (state != 3) {
                    if (state == 4) {
                        baseVideoView.onPlaybackEnded();
                    }
                } else if (!this.durationFetched) {
                    this.durationMs = player.getDuration();
                    this.durationFetched = true;
                    baseVideoView.onPlayerReady();
                }
                return;
            }
        }
    }
}
