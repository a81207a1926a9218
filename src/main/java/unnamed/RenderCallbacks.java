/*
 * Declares three calls: attach a surface, submit a frame number with a surface and result
 * callback, and release.
 */
package unnamed;

public interface RenderCallbacks {
   void attach(androidx.camera.core.impl.DeferrableSurface details);

   void submit(final int frameNumber, androidx.camera.core.impl.DeferrableSurface errorDetails, ResultCallback originalCallback);

   void release();
}
