/*
 * Function0 action bound to a PaintToolView, where kind selects the behavior: 0 returns the view's
 * component, 1 leaves pipette mode and steps the history bar, and any other kind starts a brush
 * stroke through the view model's controller. Kind 1 and the default act on controller.view rather
 * than on the bound view. Both queue GL work onto the brush surface with queueEvent. The default
 * branch sets isPipetteActive, and kind 1 later clears it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrushViewAction implements Function0 {
   public final int kind;
   public final PaintToolView view;

   public BrushViewAction(int kind, PaintToolView view) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Float alpha = null;
      PaintToolView view = this.view;
      switch (kind) {
         case 0: {
            PaintComponent component = view.component;
            return component;
         }
         case 1: {
            PaintToolView target = view.viewModel.view;
            // The controller's view must have been set; otherwise throwUninitialized is called
            // with "view".
            if (target == null) {
               ObjectChecks.throwUninitialized("view");
               throw null;
            }

            // Acts only while pipette mode is on, so a repeated call does nothing until the
            // default branch turns it back on.
            if (target.isPipetteActive) {
               target.isPipetteActive = false;
               BrushGLSurfaceView surface = target.getBinding().surfaceView;
               surface.queueEvent(new BrushRenderTask(surface));
               // toolMode is incremented first; hasUndo is 1 unless the new value is 0.
               int hasUndo = ++target.toolMode == 0 ? 0 : 1;
               View frame = (FrameLayout)target.getBinding().previewFrame.root;
               float defaultAlpha = 1.0F;
               Float fullAlpha = 1.0F;
               if (hasUndo != 0) {
                  alpha = fullAlpha;
               }

               // Either way the frame alpha ends up 1.0: fullAlpha when hasUndo is 1, and
               // defaultAlpha otherwise.
               frame.setAlpha(alpha != null ? alpha.floatValue() : defaultAlpha);
               int undoCount = target.toolMode;
               int maxCount = target.lastPickedColor;
               // Caps toolMode at lastPickedColor before it is shown as the undo count with redo
               // cleared; for example, toolMode 5 with lastPickedColor 4 becomes 4.
               if (undoCount > maxCount) {
                  target.toolMode = maxCount;
               }

               target.getBinding().historyBar.setUndoCount(target.toolMode);
               target.getBinding().historyBar.setRedoCount(0);
            }

            return Unit.INSTANCE;
         }
         default:
            // Runs only when the overlay is not VISIBLE (0); otherwise nothing is drawn and Unit
            // is returned.
            if (view.getBinding().overlay.getVisibility() != 0) {
               PaintToolController controller = view.viewModel;
               HashSet dirtyTiles = controller.dirtyTiles;
               EditSession session = (EditSession)controller.session;
               PaintToolView target = controller.view;
               if (target == null) {
                  ObjectChecks.throwUninitialized("view");
                  throw null;
               }

               MakeupLayer brushType = controller.brushType;
               int brushId = controller.selectedBrushId;
               int mapped = MakeupLayerMappings.$SwitchMap$unnamed$MakeupLayer[brushType.ordinal()];
               float brushSize = controller.brushSize;
               float baseSize;
               // Base size is 0.04 for brush types that map to 1 and 0.1 for all others; dividing
               // by brushSize gives, for example, 0.1 / 2.0 = 0.05.
               switch (mapped) {
                  case 1:
                     baseSize = 0.04F;
                     break;
                  default:
                     baseSize = 0.1F;
                     break;
               }

               float scaledSize = baseSize / brushSize;
               // On the first stroke only, this hides the hint and clears isInitialized so it
               // never runs again.
               if (target.isInitialized) {
                  target.isInitialized = false;
                  target.getBinding().hintView.setAlpha(0.0F);
               }

               target.isPipetteActive = true;
               BrushGLSurfaceView surface = target.getBinding().surfaceView;
               surface.queueEvent(new BrushDrawTask(surface, brushType, brushId, scaledSize));
               PresetType preset = session.preset;
               // Log each preset only the first time it is used.
               if (!dirtyTiles.contains(preset.name())) {
                  String presetName = preset.name();
                  // isSaving is passed before it is set, so the first logged preset receives its
                  // prior value and every later one receives true.
                  controller.eventLogger.logPresetUsed(presetName, session, controller.isSaving);
                  controller.isSaving = true;
               }

               dirtyTiles.add(preset.name());
            }

            return Unit.INSTANCE;
      }
   }
}
