package trimmer

/** What VideoTrimmerView reports to its owner: seeks on the range view and the thumbnail load's outcome. */
interface TrimmerListener {
    fun onSeekStarted()

    fun onSeekStopped()

    fun onLoadStarted()

    fun onLoadFailed()
}
