/*
 * Links a media3 player to its control panel. onEvents refreshes only the panel parts that the
 * delivered events affect. onClick turns button taps into player commands or settings popups, and
 * onDismiss restarts auto-hide after a popup closes when the panel's resetOnDismiss flag is set.
 * All state lives in the ControlPanel and the listener holds only the reference. onClick does
 * nothing while the panel has no player, and every player command is first checked with
 * isCommandAvailable.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements Player.Listener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final ControlPanel panel;

    public PlayerControlsListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // Event 13 appears in every set below, so that single event refreshes every part of the
        // panel; each other event refreshes only the parts listed with it.
        boolean a = events.containsAny(4, 5, 13);
        ControlPanel panel = this.panel;
        if (a) {
            panel.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            panel.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            panel.updateRepeatModeButton();
        }
        if (events.containsAny(9, 13)) {
            panel.updateShuffleButton();
        }
        // Navigation depends on the widest event set, since repeat, shuffle, timeline and position
        // changes can all change which navigation controls apply.
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            panel.updateNavigation();
        }
        if (events.containsAny(11, 0, 13)) {
            panel.updateTimeline();
        }
        if (events.containsAny(12, 13)) {
            panel.updatePlaybackSpeed();
        }
        if (events.containsAny(2, 13)) {
            panel.updateTrackLists();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ControlPanel panel = this.panel;
        ImageView imageView = panel.subtitleButton;
        View view2 = panel.audioTrackButton;
        View view3 = panel.playbackSpeedButton;
        View view4 = panel.settingsButton;
        VisibilityController visibilityController = panel.visibilityController;
        // The player field is typed FadeAnimator and cast to BasePlayer for command checks and
        // seeks; when it is null, every click is ignored.
        FadeAnimator fadeAnimator = panel.player;
        if (fadeAnimator != null) {
            // Runs before any branch, even when the command turns out to be unavailable.
            visibilityController.resetHideCallbacks();
            if (panel.nextButton == view) {
                BasePlayer basePlayer = (BasePlayer) fadeAnimator;
                if (!basePlayer.isCommandAvailable(9)) {
                    return;
                }
                basePlayer.seekToNext();
                return;
            }
            if (panel.previousButton == view) {
                BasePlayer basePlayer2 = (BasePlayer) fadeAnimator;
                if (!basePlayer2.isCommandAvailable(7)) {
                    return;
                }
                basePlayer2.seekToPrevious();
                return;
            }
            if (panel.fastForwardButton == view) {
                // No fast-forward happens while the playback state is 4.
                if (fadeAnimator.getPlaybackState() != 4) {
                    BasePlayer basePlayer3 = (BasePlayer) fadeAnimator;
                    if (!basePlayer3.isCommandAvailable(12)) {
                        return;
                    }
                    long position = basePlayer3.getCurrentPosition() + basePlayer3.getSeekForwardIncrement();
                    long duration = basePlayer3.getDuration();
                    // The target is clamped to the range 0 to duration unless duration is the
                    // unset sentinel; for example, position 10000 plus increment 15000 with
                    // duration 20000 seeks to 20000.
                    basePlayer3.seekTo(12, Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L));
                    return;
                }
                return;
            }
            if (panel.rewindButton == view) {
                BasePlayer basePlayer4 = (BasePlayer) fadeAnimator;
                if (!basePlayer4.isCommandAvailable(11)) {
                    return;
                }
                long position = basePlayer4.getCurrentPosition() + (-basePlayer4.getSeekBackIncrement());
                long duration = basePlayer4.getDuration();
                // Same clamp as fast-forward; for example, position 3000 minus a back increment of
                // 5000 gives -2000, which is raised to 0.
                basePlayer4.seekTo(11, Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L));
                return;
            }
            if (panel.playPauseButton == view) {
                // Plays when the play button would be shown, which depends on the panel's
                // showPlayButtonIfSuppressed flag; otherwise it pauses by clearing playWhenReady.
                if (Util.shouldShowPlayButton(fadeAnimator, panel.showPlayButtonIfSuppressed)) {
                    Util.handlePlayButtonAction(fadeAnimator);
                    return;
                }
                BasePlayer basePlayer5 = (BasePlayer) fadeAnimator;
                if (!basePlayer5.isCommandAvailable(1)) {
                    return;
                }
                basePlayer5.setPlayWhenReady(false);
                return;
            }
            if (panel.repeatToggleButton == view) {
                if (!((BasePlayer) fadeAnimator).isCommandAvailable(15)) {
                    return;
                }
                int repeatMode = fadeAnimator.getRepeatMode();
                int toggleModes = panel.repeatToggleModes;
                // Advance to the next repeat mode that is enabled in the toggle modes.
                for (int step = 1; step <= 2; step++) {
                    // Mode 0 is always accepted, 1 needs toggle bit 1 and 2 needs toggle bit 2.
                    // With mode 0 and toggleModes 2, step 1 rejects 1 and step 2 picks 2. With
                    // toggleModes 0 and mode 0, neither step matches and the mode stays 0.
                    int candidate = (repeatMode + step) % 3;
                    if (candidate == 0 || (candidate != 1 ? candidate == 2 && (toggleModes & 2) != 0 : (toggleModes & 1) != 0)) {
                        repeatMode = candidate;
                        break;
                    }
                }
                fadeAnimator.setRepeatMode(repeatMode);
                return;
            }
            if (panel.shuffleButton == view) {
                if (!((BasePlayer) fadeAnimator).isCommandAvailable(14)) {
                    return;
                }
                fadeAnimator.setShuffleModeEnabled(!fadeAnimator.getShuffleModeEnabled());
                return;
            }
            if (view4 == view) {
                // Popup buttons remove the hide callbacks instead of resetting them, so the
                // controls stay up while the popup is open.
                visibilityController.removeHideCallbacks();
                panel.showPopup(panel.settingsAdapter, view4);
                return;
            }
            if (view3 == view) {
                visibilityController.removeHideCallbacks();
                panel.showPopup(panel.playbackSpeedAdapter, view3);
            } else if (view2 == view) {
                visibilityController.removeHideCallbacks();
                panel.showPopup(panel.audioTrackAdapter, view2);
            } else if (imageView == view) {
                visibilityController.removeHideCallbacks();
                panel.showPopup(panel.textTrackAdapter, imageView);
            }
        }
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ControlPanel panel = this.panel;
        // Without this flag, the controls stay without hide callbacks after the popup closes.
        if (panel.resetOnDismiss) {
            panel.visibilityController.resetHideCallbacks();
        }
    }
}
