package unnamed;

import android.media.MediaRecorder;

public final class RecorderInfoLogger implements MediaRecorder.OnInfoListener {
    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int i, int i2) {
        // The what and extra codes are logged as raw numbers and are not interpreted.
        String message = "GLVideoRecorder: MediaRecorder info what=" + i + " extra=" + i2;
        AppLogger.init();
        AppLogger.instance.log(4, message);
    }
}
