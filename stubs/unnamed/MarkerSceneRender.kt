package unnamed

import android.opengl.GLSurfaceView

/**
 * Stand-in for the renderer of the realtime-masks camera's marker scene (SceneRender.markerRenderer),
 * whose code stands nowhere in the sources (decision 2). It holds the GL surface it draws on, on
 * whose thread the capture kind of CameraFragmentLambda queues its snapshot (GpuRaster); it draws
 * nothing of its own.
 */
class MarkerSceneRender(@JvmField val surfaceView: GLSurfaceView)
