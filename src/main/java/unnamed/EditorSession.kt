package unnamed

/**
 * The app-wide editing session: the names of the filters the user accepted in it
 * (FiltersPresenter.createRenderState adds one per accepted filter).
 */
class EditorSession {
    val appliedFilters = ArrayList<String>()

    /** The session's pending state; ResultHandlerTask clears it once a new photo's step states are stored. */
    @JvmField
    var pendingState: Any? = null

    companion object {
        private val instance = EditorSession()

        @JvmStatic
        fun getInstance(): EditorSession = instance
    }
}
