/*
 * Cleanup callback run with a SurfaceRequest result. It clears the renderer state's input and
 * output frames under the state's lock, detaches and releases the SurfaceTexture and its Surface,
 * lowers the renderer's pending count and asks for another render.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements androidx.core.util.Consumer {
   public final Renderer2 renderer;
   public final RendererState stateHolder;
   public final SurfaceTexture surfaceTexture;
   public final Surface surface;

   public SurfaceTextureReleaser(Renderer2 renderer, RendererState stateHolder, SurfaceTexture surfaceTexture, Surface surface) {
      this.renderer = renderer;
      this.stateHolder = stateHolder;
      this.surfaceTexture = surfaceTexture;
      this.surface = surface;
   }

   @Override
   public final void accept(Object value) {
      Renderer2 renderer = this.renderer;
      RendererState stateHolder = this.stateHolder;
      SurfaceTexture surfaceTexture = this.surfaceTexture;
      Surface surface = this.surface;
      androidx.camera.core.SurfaceRequest.Result frame = (androidx.camera.core.SurfaceRequest.Result)value;
      // Both frames are cleared while stateHolder.lock is held, so code that reads them under the
      // same lock sees them cleared together.
      synchronized(stateHolder.lock) {
         stateHolder.outputFrame = null;
         stateHolder.inputFrame = null;
      }

      // The frame listener is removed before release, so no further frame callback reaches code
      // that uses the released texture.
      surfaceTexture.setOnFrameAvailableListener(null);
      surfaceTexture.release();
      surface.release();
      --renderer.pendingFrames;
      // The render request comes after the count drops, so the next render runs with the pending
      // count already lowered.
      renderer.requestRender();
   }
}
