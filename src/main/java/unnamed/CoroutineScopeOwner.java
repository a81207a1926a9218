package unnamed;

/**
 * Marks screens and tools that own a coroutine scope (CameraFragment, CameraPreviewFragment,
 * LamaEraserTool, FilterToolPresenter). Its implementers share no other member.
 */
public interface CoroutineScopeOwner {
}
