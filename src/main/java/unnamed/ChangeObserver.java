/*
 * Forwards every content change notification into a channel as a Unit signal, running callbacks on
 * the given handler's thread.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ChangeObserver extends ContentObserver {

    public final BufferedChannel channel;

    public ChangeObserver(BufferedChannel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // trySend does not suspend; its result is ignored, so a signal the channel cannot take is
        // simply dropped.
        channel.trySend(Unit.INSTANCE);
    }
}
