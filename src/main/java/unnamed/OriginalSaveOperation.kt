package unnamed

/**
 * Base of [OriginalBitmapProcessor], which declares it as its supertype (written from it;
 * RemoteProcessingOperation is another, final class). Only the members the subclass overrides and sets:
 * processOriginal() saves the original variant and sets [output]. SuspendInvokeContinuation3 also calls a
 * suspending processRequest(state, ...) on the processor; its body stands nowhere, so it is not written.
 */
abstract class OriginalSaveOperation {
    /** The saved path of the original variant; stays null until processOriginal() saves one. */
    var output: String? = null

    abstract suspend fun processOriginal()
}
