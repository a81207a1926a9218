package unnamed

/** Whether a camera-monitor restart is pending. */
class RestartFlag(@JvmField var pending: Boolean = false)
