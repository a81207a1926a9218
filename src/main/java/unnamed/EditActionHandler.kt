package unnamed

/** A tool presenter that takes the edit its panel hands it (BodyTypePresenter). */
interface EditActionHandler {
    fun applyBodyType(item: EditAction)
}
