/*
 * Wraps a GLTextureView for the renderer base, passing 16 rather than 0 when depth is requested.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.GLTextureView;

public final class GLTextureViewHolder extends GLViewRenderer {
   public final GLTextureView textureView;

   public GLTextureViewHolder(GLTextureView view, boolean withDepth) {
      super(view, 0, withDepth ? 16 : 0);
      this.textureView = view;
   }
}
