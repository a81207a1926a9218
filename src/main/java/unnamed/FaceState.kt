package unnamed

/**
 * One face's state in the head resize tool (ElreLio): the mode last adjusted and the four slider
 * values, which ElreLio shows minus 50. Written from ElreLio's calls: it reads and sets these
 * fields and snapshots its list with copyOf for undo and redo.
 */
class FaceState(
    var mode: FaceAdjustMode,
    var shrink: Int,
    var perspective: Int,
    var angle: Int,
    var upDown: Int
) {
    companion object {
        /** A separate object with the same values, so a snapshot shares nothing with the live list. */
        @JvmStatic
        fun copyOf(state: FaceState): FaceState =
            FaceState(state.mode, state.shrink, state.perspective, state.angle, state.upDown)
    }
}
