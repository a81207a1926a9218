package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Pairs a Handler with a MediaSourceEventListener. Both fields are mutable and unset until
 * assigned.
 */
public final class HandlerBinding {
   public Handler handler;
   public MediaSourceEventListener listener;
}
