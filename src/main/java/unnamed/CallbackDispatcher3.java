/*
 * Implements several callback interfaces, keyed by a type chosen at construction, and holds static
 * helpers that cast to AudioDescriptor or throw prebuilt exceptions. Its one working path is the
 * HTTP logger, which writes OkHttp log messages to the Android log under the tag "HTTP" at INFO
 * level.
 */
package unnamed;


import androidx.media3.common.VideoFrameProcessingException;


import android.media.AudioDescriptor;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.ConcurrentModificationException;



public final class CallbackDispatcher3 implements Consumer4, Listener5, okhttp3.logging.HttpLoggingInterceptor.Logger {
    public final int type;

    public CallbackDispatcher3(int i) {
        this.type = i;
    }

    public static AudioDescriptor asAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwAlreadyAttached(androidx.fragment.app.Fragment fragment, String str) {
        throw new IllegalStateException(str + fragment.toString() + " is already attached to a FragmentManager.");
    }

    public static void throwIOException(String str, Object obj, Throwable th) throws IOException {
        throw new IOException(str + obj, th);
    }

    private final void ignoreError(VideoFrameProcessingException event4) {
    }

    @Override
    public void onResult(VideoFrameProcessingException event4) {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            default:
                // Every type reaches the default branch, so invoke always throws, with the type
                // number in the message.
                throw new IllegalStateException("library kind " + type);
        }
    }

    @Override
    public void log(String str) {
        // Long messages are split into slices of at most 3500 characters, one log call per slice;
        // an 8000-character message logs 0–3500, 3500–7000 and 7000–8000. A message of exactly
        // 3500 characters goes out in one call.
        if (str.length() > 3500) {
            for (int i = 0; i < str.length(); i += 3500) {
                Log.println(4, "HTTP", str.substring(i, Math.min(i + 3500, str.length())));
            }
            return;
        }
        Log.println(4, "HTTP", str);
    }
}
