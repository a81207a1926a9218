/*
 * Handles clicks on the brush and eraser controls of a LamaToolPanel's sharpen binding. Mode 0
 * selects the brush and any other mode selects the eraser. Each click retints the affected icons,
 * switches the drawing view's mode, then calls refreshSharpnMask. Colors come from
 * ThemeColors.resolveColor, using an attribute id and the parent view's context fetched again for
 * each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ToolModeClickListener3 implements View.OnClickListener {
    /**
     * 0 selects the brush; every other value selects the eraser.
     */
    public final int mode;
    public final LamaToolPanel host;

    public ToolModeClickListener3(LamaToolPanel lamaToolPanel, int mode) {
        this.mode = mode;
        this.host = lamaToolPanel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LamaToolPanel lamaToolPanel = this.host;
        switch (i) {
            case 0:
                Drawable brushIcon = lamaToolPanel.getSharpnBinding().brushButton.iconView.getDrawable();
                Context context = lamaToolPanel.getParentView().getContext();
                context.getClass();
                // The chosen tool's icon takes colorAppAccent in both branches.
                brushIcon.setTint(ThemeColors.resolveColor(AttrIds.colorAppAccent, -1, context));
                // An enabled eraser gets the normal icon and text colors; a disabled one gets
                // colorEditorIconInactive for both its icon and its label.
                if (lamaToolPanel.getSharpnBinding().eraserButton.rootView.isEnabled()) {
                    Drawable eraserIcon = lamaToolPanel.getSharpnBinding().eraserButton.iconView.getDrawable();
                    Context context2 = lamaToolPanel.getParentView().getContext();
                    context2.getClass();
                    eraserIcon.setTint(ThemeColors.resolveColor(AttrIds.colorEditorIcon, -1, context2));
                    TextView eraserLabel = lamaToolPanel.getSharpnBinding().eraserButton.textView;
                    Context context3 = lamaToolPanel.getParentView().getContext();
                    context3.getClass();
                    eraserLabel.setTextColor(ThemeColors.resolveColor(AttrIds.colorEditorText, -1, context3));
                } else {
                    Drawable eraserIcon = lamaToolPanel.getSharpnBinding().eraserButton.iconView.getDrawable();
                    Context context4 = lamaToolPanel.getParentView().getContext();
                    context4.getClass();
                    eraserIcon.setTint(ThemeColors.resolveColor(AttrIds.colorEditorIconInactive, -1, context4));
                    TextView eraserLabel = lamaToolPanel.getSharpnBinding().eraserButton.textView;
                    Context context5 = lamaToolPanel.getParentView().getContext();
                    context5.getClass();
                    eraserLabel.setTextColor(ThemeColors.resolveColor(AttrIds.colorEditorIconInactive, -1, context5));
                }
                // The mode is switched before refreshSharpnMask runs, so the refresh happens with
                // the new mode already set.
                lamaToolPanel.getSharpnBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
                ((ImageStage) lamaToolPanel.getPresenter()).getClass();
                lamaToolPanel.refreshSharpnMask();
                return;
            default:
                // In the eraser branch only the two icons are retinted: neither label's text color
                // changes, and the eraser's enabled state is not checked.
                Drawable eraserIcon = lamaToolPanel.getSharpnBinding().eraserButton.iconView.getDrawable();
                Context context6 = lamaToolPanel.getParentView().getContext();
                context6.getClass();
                eraserIcon.setTint(ThemeColors.resolveColor(AttrIds.colorAppAccent, -1, context6));
                Drawable unselectedBrushIcon = lamaToolPanel.getSharpnBinding().brushButton.iconView.getDrawable();
                Context context7 = lamaToolPanel.getParentView().getContext();
                context7.getClass();
                unselectedBrushIcon.setTint(ThemeColors.resolveColor(AttrIds.colorEditorIcon, -1, context7));
                // Same order as the brush branch: mode first, mask refresh last.
                lamaToolPanel.getSharpnBinding().drawingView.setCurrentMode(ToolType3.ERASER);
                ((ImageStage) lamaToolPanel.getPresenter()).getClass();
                lamaToolPanel.refreshSharpnMask();
                return;
        }
    }
}
