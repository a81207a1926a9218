package unnamed

/**
 * Written from its one caller, FaceEditPresenter (built over the asset opener and the shape
 * renderer, applyEdit hands it each edit): it stands for the face engine, which is not part of this
 * build, so apply leaves the image as it is.
 */
class FaceProcessor(val loader: TaggedDispatcher2, val renderer: ShapeRenderer) {
    suspend fun apply(action: EditAction) {
    }
}
