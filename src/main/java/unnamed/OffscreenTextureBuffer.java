/*
 * Keeps a texture, plus a framebuffer in float mode, sized to a source framebuffer. It snapshots
 * the area around a normalized region and lets a callback draw inside that region, passing it the
 * snapshot's texture id. The GL objects are recreated when the size changes. release deletes them
 * and zeroes every field, which renderRegion reads as needing allocation. Every GL call needs a
 * current context on the calling thread.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLES30;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class OffscreenTextureBuffer {
   public boolean useFloat;
   public int textureId;
   public int framebufferId;
   public int width;
   public int height;

   public OffscreenTextureBuffer() {
      this(false);
   }

   public OffscreenTextureBuffer(boolean useFloat) {
      this.useFloat = useFloat;
   }

   public int availableSize() {
      return Math.min(this.width - this.textureId, this.height - this.framebufferId);
   }

   public void renderRegion(int sourceFramebuffer, int width, int height, RectF region, Function1 draw) {
      boolean useFloat = this.useFloat;
      // Zero or negative sizes, or a region that covers no whole pixel after rounding, return
      // without touching GL state.
      if (width > 0 && height > 0) {
         float widthF = width;
         // Left and bottom round down and right and top round up, so partly covered pixels are
         // included, and all four are clamped to the buffer. For example, width 100 with left
         // 0.123 and right 0.456 gives 12 and 46.
         int left = RangesKt.coerceIn((int) (float) Math.floor(region.left * widthF), 0, width);
         int right = RangesKt.coerceIn((int) (float) Math.ceil(region.right * widthF), 0, width);
         // The region's y axis points down, the framebuffer's points up.
         float flippedBottom = 1.0F - region.bottom;
         float heightF = height;
         // For example, height 200 with region top 0.25 and bottom 0.75 gives bottom 50 and top
         // 150 in framebuffer rows.
         int bottom = RangesKt.coerceIn((int) (float) Math.floor(flippedBottom * heightF), 0, height);
         int top = RangesKt.coerceIn((int) (float) Math.ceil((1.0F - region.top) * heightF), 0, height);
         if (right > left && top > bottom) {
            // Allocates when nothing exists yet or the source size differs from the stored one.
            if (this.textureId == 0 || this.width != width || this.height != height) {
               release();
               int[] ids = new int[1];
               GLES20.glGenTextures(1, ids, 0);
               GLES20.glBindTexture(3553, this.textureId = ids[0]);
               if (useFloat) {
                  // The texture is allocated without initial data, and its contents arrive only
                  // through the copy below.
                  GLES20.glTexImage2D(3553, 0, 34842, width, height, 0, 6408, 5131, null);
               } else {
                  GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
               }
               GLES20.glTexParameteri(3553, 10241, 9729);
               GLES20.glTexParameteri(3553, 10240, 9729);
               GLES20.glTexParameteri(3553, 10242, 33071);
               GLES20.glTexParameteri(3553, 10243, 33071);
               // Unbinding keeps later texture calls from changing this texture by accident.
               GLES20.glBindTexture(3553, 0);
               // Float textures are filled by blitting, which needs a framebuffer around the texture.
               if (useFloat) {
                  GLES20.glGenFramebuffers(1, ids, 0);
                  GLES20.glBindFramebuffer(36160, this.framebufferId = ids[0]);
                  GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.textureId, 0);
               }
               // The size is stored only after allocation, so a later call with the same size
               // skips this block.
               this.width = width;
               this.height = height;
            }

            int regionWidth = right - left;
            int regionHeight = top - bottom;
            // Copy a slightly larger area than the region.
            int margin = (int) (Math.max(regionWidth, regionHeight) * 0.1F);
            int copyLeft = left - margin;
            if (copyLeft < 0) {
               copyLeft = 0;
            }
            int copyRight = right + margin;
            if (copyRight > width) {
               copyRight = width;
            }
            int copyBottom = bottom - margin;
            if (copyBottom < 0) {
               copyBottom = 0;
            }
            int copyTop = top + margin;
            if (copyTop > height) {
               copyTop = height;
            }

            // Float mode blits between the two framebuffers, while the other path copies from the
            // bound framebuffer into the texture. Both use the same source and destination
            // coordinates, so the snapshot keeps the source layout.
            if (useFloat) {
               GLES20.glBindFramebuffer(36008, sourceFramebuffer);
               GLES20.glBindFramebuffer(36009, this.framebufferId);
               GLES30.glBlitFramebuffer(copyLeft, copyBottom, copyRight, copyTop, copyLeft, copyBottom, copyRight, copyTop, 16384, 9728);
            } else {
               GLES20.glBindFramebuffer(36160, sourceFramebuffer);
               GLES20.glBindTexture(3553, this.textureId);
               GLES20.glCopyTexSubImage2D(3553, 0, copyLeft, copyBottom, copyLeft, copyBottom, copyRight - copyLeft, copyTop - copyBottom);
               GLES20.glBindTexture(3553, 0);
            }

            // Restores the source as draw target with a full-size viewport, then scissors drawing
            // to the exact region rather than the enlarged copy area.
            GLES20.glBindFramebuffer(36160, sourceFramebuffer);
            GLES20.glViewport(0, 0, width, height);
            GLES20.glEnable(3089);
            GLES20.glScissor(left, bottom, regionWidth, regionHeight);
            try {
               // The finally block turns scissoring off and rebinds the source even if the
               // callback throws.
               draw.invoke(this.textureId);
            } finally {
               GLES20.glDisable(3089);
               GLES20.glBindFramebuffer(36160, sourceFramebuffer);
               GLES20.glViewport(0, 0, width, height);
            }
            return;
         }
      }
   }

   public void release() {
      // Deletes only ids that exist. Zeroing them afterwards makes the next renderRegion allocate
      // again.
      int framebufferId = this.framebufferId;
      if (framebufferId != 0) {
         GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
      }

      int textureId = this.textureId;
      if (textureId != 0) {
         GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
      }

      this.framebufferId = 0;
      this.textureId = 0;
      this.width = 0;
      this.height = 0;
   }
}
