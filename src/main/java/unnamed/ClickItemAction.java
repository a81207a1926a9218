/*
 * Packages one of five deferred actions as a Function1, chosen by type, with position and target
 * captured at construction. Types 0, 1 and 3 click the item view at position in a screen's mask
 * list, and the default type asks a VideoEditorFragment to click that item. Each of these avoids
 * acting while the list is computing layout, and when the list still needs a layout it registers a
 * layout-change listener instead. Type 2 instead treats position as a size cap and resumes a
 * coroutine continuation with a scaled-down bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickItemAction implements Function1 {
   public final int type;

   public final Object target;

   public final int position;

   /**
    * The argument order is position, type, target, which differs from the order the fields are
    * assigned, so callers must pass position first.
    */
   public ClickItemAction(int position, int type, Object target) {
      this.type = type;
      this.target = target;
      this.position = position;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      Object target = this.target;
      int position = this.position;
      switch (type) {
         case 0: {
            View view = (View) value;
            FilterToolPresenter screen = (FilterToolPresenter) target;
            // A click happens only while the RecyclerView is not in a layout pass.
            // findViewHolderForAdapterPosition returns null for items that are not currently laid
            // out, and in that case nothing is clicked.
            if (!screen.getBinding().masks.isComputingLayout()) {
               RecyclerView.ViewHolder holder = screen.getBinding().masks.findViewHolderForAdapterPosition(position);
               if (holder != null) {
                  View itemView = holder.itemView;
                  if (itemView != null) {
                     itemView.performClick();
                  }
               }
            } else {
               View recyclerView = screen.getBinding().masks;
               // During a layout pass, a view that is already laid out with no pending request is
               // checked again. Otherwise the click is handed to a layout-change listener built
               // from the screen and the position.
               if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                  if (!screen.getBinding().masks.isComputingLayout()) {
                     RecyclerView.ViewHolder holder = screen.getBinding().masks.findViewHolderForAdapterPosition(position);
                     if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                           itemView.performClick();
                        }
                     }
                  }
               } else {
                  recyclerView.addOnLayoutChangeListener(new LayoutChangeAction2(screen, position, 1));
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            View view = (View) value;
            LamaToolView screen = (LamaToolView) target;
            // This follows the same flow as type 0, on LamaToolView's recyclerMasks list, with
            // LayoutChangeAction3 as the fallback listener.
            if (!screen.getBinding().recyclerMasks.isComputingLayout()) {
               RecyclerView.ViewHolder holder = screen.getBinding().recyclerMasks.findViewHolderForAdapterPosition(position);
               if (holder != null) {
                  View itemView = holder.itemView;
                  if (itemView != null) {
                     itemView.performClick();
                  }
               }
            } else {
               View recyclerView = screen.getBinding().recyclerMasks;
               if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                  if (!screen.getBinding().recyclerMasks.isComputingLayout()) {
                     RecyclerView.ViewHolder holder = screen.getBinding().recyclerMasks.findViewHolderForAdapterPosition(position);
                     if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                           itemView.performClick();
                        }
                     }
                  }
               } else {
                  recyclerView.addOnLayoutChangeListener(new LayoutChangeAction3(screen, position, 1));
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Bitmap bitmap = (Bitmap) value;
            kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) target;
            // A cancelled or completed continuation is left alone and the bitmap is dropped. A
            // null bitmap resumes the continuation with null.
            if (continuation.isActive()) {
               if (bitmap != null) {
                  int defaultSize = 4128;
                  // The cap is the GL max texture size when it is known (not -1), else 4128, and a
                  // nonzero position lowers it further. Example: position 2048 with a max size of
                  // 8192 scales to at most 2048, and position 10000 with a max size of -1 gives
                  // 4128.
                  if (position == 0) {
                     int maxSize = GlLimits.maxTextureSize;
                     continuation.resumeWith(BitmapUtils.scaleDown(bitmap, maxSize != -1 ? Math.min(maxSize, maxSize) : defaultSize));
                  } else {
                     int maxSize = GlLimits.maxTextureSize;
                     continuation.resumeWith(BitmapUtils.scaleDown(bitmap, Math.min(position, maxSize != -1 ? Math.min(maxSize, maxSize) : defaultSize)));
                  }
               } else {
                  continuation.resumeWith(null);
               }
            }
            return Unit.INSTANCE;
         }
         case 3: {
            View view = (View) value;
            ViewHolderState screen = (ViewHolderState) target;
            // This follows the same flow as type 0, on ViewHolderState's maskList, with
            // LayoutChangeListener4 as the fallback listener.
            if (!screen.binding().maskList.isComputingLayout()) {
               RecyclerView.ViewHolder holder = screen.binding().maskList.findViewHolderForAdapterPosition(position);
               if (holder != null) {
                  View itemView = holder.itemView;
                  if (itemView != null) {
                     itemView.performClick();
                  }
               }
            } else {
               View recyclerView = screen.binding().maskList;
               if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                  if (!screen.binding().maskList.isComputingLayout()) {
                     RecyclerView.ViewHolder holder = screen.binding().maskList.findViewHolderForAdapterPosition(position);
                     if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                           itemView.performClick();
                        }
                     }
                  }
               } else {
                  recyclerView.addOnLayoutChangeListener(new LayoutChangeListener4(screen, position, 1));
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            View view = (View) value;
            VideoEditorFragment fragment = (VideoEditorFragment) target;
            EditorFragmentBinding binding = fragment.binding;
            // The fragment's own clickItemAt performs the click. The layout checks match the other
            // view cases, with VideoLayoutListener as the fallback listener.
            if (!binding.recyclerView.isComputingLayout()) {
               fragment.clickItemAt(position);
            } else {
               EditorFragmentBinding layoutBinding = fragment.binding;
               View recyclerView = layoutBinding.recyclerView;
               if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                  EditorFragmentBinding currentBinding = fragment.binding;
                  if (!currentBinding.recyclerView.isComputingLayout()) {
                     fragment.clickItemAt(position);
                  }
               } else {
                  recyclerView.addOnLayoutChangeListener(new VideoLayoutListener(fragment, position, 1));
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
