package unnamed

/**
 * The reset message of the "mask_preview_messages" channel: MainActivity sends it on every
 * creation so that the PeltaVo mask preview drops a stale result.
 */
object PeltaVoReset
