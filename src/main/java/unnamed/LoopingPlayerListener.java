/*
 * MediaPlayer prepared-listener that turns on looping and starts playback once the player is
 * ready. Mode 1 also pauses immediately, leaving a looping player paused at its start. Every other
 * mode, including values above 6, just plays.
 */
package unnamed;

import android.media.MediaPlayer;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    public final int mode;

    public LoopingPlayerListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
            // MediaPlayer allows pause only after start, so this start call is what makes the
            // following pause a valid transition.
            case 1:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                mediaPlayer.pause();
                return;
            case 2:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
            case 3:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
            case 4:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
            case 5:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
            case 6:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
        }
    }
}
