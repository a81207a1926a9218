package unnamed

/**
 * How a session started: a cold start, a return from the background, or a push. source is the
 * value the launch and session-start events send.
 */
enum class LaunchSource(val source: String) {
    COLD_START("cold_start"),
    BACKGROUND("background"),
    PUSH("push")
}
