/*
 * Function2 with two modes, selected by type. Mode 0 is a composable body: a centered, full-size
 * column holding a 48-size coloured surface with placeholder content, an 8-high spacer and a
 * "Photo N" label, where N is size. Any other type takes a bitmap as the second argument. It
 * resizes the bitmap to size by size when either side is below size, and otherwise returns it
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapPreviewFunction implements Function2 {
   public final int size;
   public final int type;

   /**
    * size is the label number in mode 0 and the minimum side length in the bitmap mode.
    */
   public BitmapPreviewFunction(int size, int type) {
      this.type = type;
      this.size = size;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.type) {
      case 0: {
         Composer composer = (Composer) first;
         int flags = (Integer) second;
         // The body runs unless the changed flags report no change ((flags & 3) == 2) and the
         // composer permits skipping. In that case the group is skipped to its end.
         if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must pair with endNode below. A new node is created while
            // inserting, and the existing one is reused otherwise. Measure policy, composition
            // locals, key hash and modifier are then applied before any children are emitted.
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION);
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            Modifier base = Modifier.Companion;
            Surfaces.surface(SizeModifiers.size(base, 48.0F), PreviewShapes.defaultShape, androidx.compose.ui.graphics.ColorKt.Color(4282302869L), 0L, 0.0F, PhotoPlaceholderContent.content, composer, 12583302, 120);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
            // The label concatenates "Photo " with size, drawn at 12 sp with
            // FontWeights.labelWeight.
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", "Photo " + this.size, null, androidx.compose.ui.graphics.ColorKt.Color(3019898879L), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFD2);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Bitmap bitmap = (Bitmap) second;
         // With size 512, a 600x400 bitmap has a short height and becomes 512x512, while a 600x600
         // bitmap is returned as is.
         return bitmap.getWidth() < this.size || bitmap.getHeight() < this.size ? BitmapUtils.resize(bitmap, this.size, this.size) : bitmap;
      }
      }
   }
}
