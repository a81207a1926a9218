/*
 * Phases of a network request, declared from START through TLS to FINISHED.
 */
package unnamed;

public enum RequestPhase
{
    START,

    DNS,

    CONNECT,

    TLS,

    REQUEST_SENT,

    WAITING_RESPONSE,

    READING_BODY,

    FINISHED,
}
