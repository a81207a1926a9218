package unnamed.unbuiltkinds;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ElreLioFragmentHandler (see README: unbuilt kinds):
 * id 1 (a rendered Pair put on the GL surface, then the fragment's render state observed). No file
 * builds ElreLioFragmentHandler with id 1 (the project builds 0, 2, 3, 7, 8, 9, 11, 12, 16, 17), and
 * its body needs LiveDataObserver and LiveDataBase (androidx LiveData under another name, whose
 * copy stands nowhere), neither of which stands anywhere under that name; ElreLioFragment has no
 * renderState or onRendered either. Left out of the build.
 */
public final class ElreLioFragmentHandlerUnbuiltKinds implements Function1 {
   public final int actionId;
   public final ElreLioFragment fragment;

   public ElreLioFragmentHandlerUnbuiltKinds(ElreLioFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object data) {
      int actionId = this.actionId;
      ElreLioFragment fragment = this.fragment;
      switch(actionId) {
         case 1: {
            Pair pair = (Pair)data;
            // These getClass calls work as null checks: a null argument or binding throws before
            // anything changes.
            pair.getClass();
            ElreLioBinding binding = fragment.binding;
            binding.getClass();
            GLGroupSurfaceView surfaceView = (GLGroupSurfaceView)binding.glSurfaceView;
            Bitmap sourceBitmap = fragment.sourceBitmap;
            sourceBitmap.getClass();
            // Order matters: texture, then shader, then requestRender, so the requested render
            // sees both.
            surfaceView.setTexture(sourceBitmap);
            binding = fragment.binding;
            binding.getClass();
            ((GLGroupSurfaceView)binding.glSurfaceView).setShader((RenderPipeline)pair.getSecond());
            binding = fragment.binding;
            binding.getClass();
            ((GLGroupSurfaceView)binding.glSurfaceView).requestRender();
            LiveDataBase renderState = fragment.renderState;
            Function1 onRendered = fragment.onRendered;
            // A new observer wrapping onRendered is created on every call.
            renderState.observe(new LiveDataObserver(5, onRendered));
            return Unit.INSTANCE;
         }
         default:
            throw new IllegalStateException("kind " + actionId);
      }
   }
}
