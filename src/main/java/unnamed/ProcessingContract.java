/*
 * Extends coroutine Channel and exposes the Channel factory as DEFAULT.
 */
package unnamed;

public interface ProcessingContract extends kotlinx.coroutines.channels.Channel {
    kotlinx.coroutines.channels.Channel.Factory DEFAULT = kotlinx.coroutines.channels.Channel.Factory;
}
