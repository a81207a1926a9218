package unnamed

/**
 * The PUSH_LOCAL_TYPE extra of a notification's intent: LOCAL for the app's reminders, LOCAL_INSTALL for
 * the downloaded-update notice.
 */
enum class PushType {
    LOCAL,
    LOCAL_INSTALL
}
