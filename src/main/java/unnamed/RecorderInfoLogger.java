/*
 * Forwards every MediaRecorder info callback to the app logger at level 4, with the what and extra
 * codes in the message.
 */
package unnamed;

import android.media.MediaRecorder;

public final class RecorderInfoLogger implements MediaRecorder.OnInfoListener {
    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        String message = "GLVideoRecorder: MediaRecorder info what=" + what + " extra=" + extra;
        AppLogger.init();
        AppLogger.instance.log(4, message);
    }
}
