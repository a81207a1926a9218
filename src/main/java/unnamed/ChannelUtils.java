/*
 * Static helpers that cancel a coroutine receive channel and write log lines through Logger3 under
 * a tag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ReceiveChannel;

public abstract class ChannelUtils {
    /**
     * A cause that is already a CancellationException is passed to cancel unchanged. Any other
     * cause, including null, is wrapped in a new CancellationException with a fixed message, so
     * the channel always gets a CancellationException.
     */
    public static final void closeWithCause(ReceiveChannel channel, Throwable cause) {
        CancellationException cancellationException;
        if (cause instanceof CancellationException) {
            cancellationException = (CancellationException) cause;
        } else {
            cancellationException = null;
        }
        if (cancellationException == null) {
            cancellationException = CancellationExceptions.create("Channel was consumed, consumer had failed", cause);
        }
        channel.cancel(cancellationException);
    }

    /**
     * Both log helpers look up the tag's logger on every call; info logs at level 2, and errors
     * log at level 5 with the throwable attached.
     */
    public static void logInfo(String tag, String message) {
        Logger3.forTag(tag).logger().log(2, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Logger3.forTag(tag).logger().logThrowable(message, 5, error);
    }
}
