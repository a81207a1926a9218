/*
 * Click handler for the smooth tool's brush and eraser buttons: mode 0 selects the brush, and any
 * other mode selects the eraser. Each branch tints the chosen button's icon with the app accent,
 * restyles the other button, switches the mask view's mode and fades the smooth mask in. Every
 * colour is resolved from a theme attribute against the parent view's context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ToolModeClickListener4 implements View.OnClickListener {

    public final int mode;
    public final EditorToolPage owner;

    public ToolModeClickListener4(EditorToolPage toolPage, int buttonMode) {
        mode = buttonMode;
        owner = toolPage;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EditorToolPage editorToolPage = owner;
                Drawable drawable = editorToolPage.getSmoothBinding().brushButton.icon.getDrawable();
                Context context = editorToolPage.getParentView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                // The eraser's enabled state picks its styling when the brush is chosen. If
                // enabled, it gets the normal icon and text colours. If disabled, both icon and
                // label get the inactive colour, so it keeps looking unavailable.
                if (editorToolPage.getSmoothBinding().eraserButton.root.isEnabled()) {
                    Drawable drawable2 = editorToolPage.getSmoothBinding().eraserButton.icon.getDrawable();
                    Context context2 = editorToolPage.getParentView().getContext();
                    drawable2.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context2));
                    TextView textView = editorToolPage.getSmoothBinding().eraserButton.label;
                    Context context3 = editorToolPage.getParentView().getContext();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context3));
                } else {
                    Drawable drawable3 = editorToolPage.getSmoothBinding().eraserButton.icon.getDrawable();
                    Context context4 = editorToolPage.getParentView().getContext();
                    drawable3.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context4));
                    TextView textView2 = editorToolPage.getSmoothBinding().eraserButton.label;
                    Context context5 = editorToolPage.getParentView().getContext();
                    textView2.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context5));
                }
                // The mode change happens before the host check, so a missing host leaves the
                // buttons restyled and the mode switched.
                editorToolPage.getSmoothBinding().maskView.setCurrentMode(ToolType3.BRUSH);
                Object smoothTool = editorToolPage.host;
                // A null host makes throw null raise a NullPointerException instead of fading the
                // mask in.
                if (smoothTool != null) {
                    editorToolPage.fadeInSmoothMask();
                    return;
                } else {
                    throw null;
                }
            default:
                EditorToolPage editorToolPage2 = owner;
                Drawable drawable4 = editorToolPage2.getSmoothBinding().eraserButton.icon.getDrawable();
                Context context6 = editorToolPage2.getParentView().getContext();
                drawable4.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context6));
                // In the eraser branch only the brush icon is retinted. Its label colour and
                // enabled state are left untouched.
                Drawable drawable5 = editorToolPage2.getSmoothBinding().brushButton.icon.getDrawable();
                Context context7 = editorToolPage2.getParentView().getContext();
                drawable5.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context7));
                editorToolPage2.getSmoothBinding().maskView.setCurrentMode(ToolType3.ERASER);
                // As in the brush branch, a null host ends in a NullPointerException after the
                // mode has already switched to eraser.
                Object smoothTool2 = editorToolPage2.host;
                if (smoothTool2 != null) {
                    editorToolPage2.fadeInSmoothMask();
                    return;
                } else {
                    throw null;
                }
        }
    }
}
