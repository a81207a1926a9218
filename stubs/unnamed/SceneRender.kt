package unnamed

import android.content.Context
import android.opengl.GLSurfaceView

/**
 * Stand-in for the realtime-masks camera's scene view (RealtimeMaskCameraFragment.sceneView),
 * whose code stands nowhere in the sources (decision 2). It is the GL surface the camera scene
 * is drawn on; the capture kind of CameraFragmentLambda reads its marker renderer to take the
 * snapshot. It draws nothing of its own.
 */
class SceneRender(context: Context) : GLSurfaceView(context) {

    /** The marker scene's renderer; nothing in the tree sets it (read by CameraFragmentLambda's capture kind). */
    @JvmField
    var markerRenderer: MarkerSceneRender? = null
}
