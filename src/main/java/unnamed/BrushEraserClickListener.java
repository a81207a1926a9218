/*
 * Click handler shared by the brush and eraser buttons of a tool panel, with the action code fixed
 * at construction choosing the tool. Action 0 selects the brush and any other value selects the
 * eraser. Each branch tints the chosen button's icon with the accent colour and restyles the other
 * button. It then switches the drawing view to the matching mode and asks the panel to rebuild its
 * structure mask.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class BrushEraserClickListener implements View.OnClickListener {
   public final int action;
   public final LamaToolPanel panel;

   public BrushEraserClickListener(LamaToolPanel panel, int action) {
      this.action = action;
      this.panel = panel;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      LamaToolPanel panel = this.panel;
      switch(action) {
      case 0: {
         Drawable drawable = panel.getStructureBinding().brushButton.iconView.getDrawable();
         Context context = panel.getParentView().getContext();
         drawable.setTint(ColorUtils4.resolveColor(R.attr.colorAppAccent, -1, context));
         // The eraser keeps its normal icon and text colours only while its root view is enabled.
         // When it is disabled, both its icon and its label take the inactive icon colour.
         if (panel.getStructureBinding().eraserButton.rootView.isEnabled()) {
            Drawable eraserIcon = panel.getStructureBinding().eraserButton.iconView.getDrawable();
            Context iconContext = panel.getParentView().getContext();
            eraserIcon.setTint(ColorUtils4.resolveColor(R.attr.colorEditorIcon, -1, iconContext));
            TextView label = panel.getStructureBinding().eraserButton.textView;
            Context labelContext = panel.getParentView().getContext();
            label.setTextColor(ColorUtils4.resolveColor(R.attr.colorEditorText, -1, labelContext));
         } else {
            Drawable eraserIcon = panel.getStructureBinding().eraserButton.iconView.getDrawable();
            Context iconContext = panel.getParentView().getContext();
            eraserIcon.setTint(ColorUtils4.resolveColor(R.attr.colorEditorIconInactive, -1, iconContext));
            TextView label = panel.getStructureBinding().eraserButton.textView;
            Context labelContext = panel.getParentView().getContext();
            label.setTextColor(ColorUtils4.resolveColor(R.attr.colorEditorIconInactive, -1, labelContext));
         }

         panel.getStructureBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
         // Checks that the presenter is a non-null PhotoEnhanceTool before the refresh, so any
         // other presenter type throws ClassCastException. The cast result itself is not used.
         Objects.requireNonNull((PhotoEnhanceTool) panel.getPresenter());
         panel.refreshStructureMask();
         return;
      }
      // Every action value other than 0 lands here. This branch restyles only the brush icon,
      // leaving the brush label colour as it was.
      default: {
         Drawable drawable = panel.getStructureBinding().eraserButton.iconView.getDrawable();
         Context context = panel.getParentView().getContext();
         drawable.setTint(ColorUtils4.resolveColor(R.attr.colorAppAccent, -1, context));
         Drawable brushIcon = panel.getStructureBinding().brushButton.iconView.getDrawable();
         Context brushContext = panel.getParentView().getContext();
         brushIcon.setTint(ColorUtils4.resolveColor(R.attr.colorEditorIcon, -1, brushContext));
         panel.getStructureBinding().drawingView.setCurrentMode(ToolType3.ERASER);
         Objects.requireNonNull((PhotoEnhanceTool) panel.getPresenter());
         panel.refreshStructureMask();
         return;
      }
      }
   }
}
