package unnamed

/**
 * How a session started: a cold start, a return from the background, or a push.
 */
enum class LaunchSource {
    COLD_START,
    BACKGROUND,
    PUSH
}
