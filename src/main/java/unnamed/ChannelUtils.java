package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ReceiveChannel;

public abstract class ChannelUtils {
    public static final void closeWithCause(ReceiveChannel channel, Throwable th) {
        CancellationException cancellationException;
        if (th instanceof CancellationException) {
            cancellationException = (CancellationException) th;
        } else {
            cancellationException = null;
        }
        if (cancellationException == null) {
            cancellationException = CancellationExceptions.create("Channel was consumed, consumer had failed", th);
        }
        channel.cancel(cancellationException);
    }

    public static void logInfo(String str, String str2) {
        Logger3.forTag(str).logger().log(2, str2);
    }

    public static void logError(String str, String str2, Throwable th) {
        Logger3.forTag(str).logger().logThrowable(str2, 5, th);
    }
}
