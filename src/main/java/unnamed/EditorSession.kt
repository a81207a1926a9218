package unnamed

/**
 * The app-wide editing session: the names of the filters the user accepted in it
 * (FiltersPresenter.createRenderState adds one per accepted filter).
 */
class EditorSession {
    val appliedFilters = ArrayList<String>()

    companion object {
        private val instance = EditorSession()

        @JvmStatic
        fun getInstance(): EditorSession = instance
    }
}
