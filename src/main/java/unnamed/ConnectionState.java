/*
 * Named stages of a connection, from START through DNS, CONNECT, TLS and the request and response
 * steps to FINISHED.
 */
package unnamed;

public enum ConnectionState {
    START,
    DNS,
    CONNECT,
    TLS,
    REQUEST_SENT,
    WAITING_RESPONSE,
    READING_BODY,
    FINISHED
}
