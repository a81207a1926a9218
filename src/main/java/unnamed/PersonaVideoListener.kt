package unnamed

/** What a PersonaVideoView reports to its owner: the end of its video. */
open class PersonaVideoListener(val onVideoCompleted: () -> Unit = {})
