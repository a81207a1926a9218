/*
 * Interface for a sink that records timestamped messages, with session id, byte form, flush and
 * close.
 */
package unnamed;

public interface EventSink2 {
    String getSessionId();

    void close();

    byte[] toBytes();

    void flush();

    void recordEvent(long timestamp, String message);
}
