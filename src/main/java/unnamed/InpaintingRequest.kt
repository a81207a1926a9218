package unnamed

/** One inpainting step kept in the presenter's EditorStepList (PresenterSuspendAction kind 4 runs it with the payload it got). */
data class InpaintingRequest(val value: String)
