package unnamed

/**
 * The reset message of the "live_messages" channel: MainActivity sends it on every creation so
 * that the live camera screens drop a stale result.
 */
object LiveMessagesReset
