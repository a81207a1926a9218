/*
 * Handles clicks that switch an anti-glare tool page between brush and eraser. It tints the chosen
 * button's icon with the accent colour, restyles the other button and sets the tool view's mode.
 * It then fades in the anti-glare mask. Every colour is resolved from a theme attribute against
 * the content view's context, so it follows the current theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ModeSwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final EditorToolPage host;

    public ModeSwitchClickListener(EditorToolPage toolPage, int mode) {
        this.mode = mode;
        this.host = toolPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selectedMode = this.mode;
        EditorToolPage editorToolPage = this.host;
        // Mode 0 selects the brush. Every other value selects the eraser.
        switch (selectedMode) {
            case 0:
                Drawable drawable = editorToolPage.getAntiGlareBinding().brushButton.icon.getDrawable();
                Context context = editorToolPage.getContentView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                // The eraser's enabled state decides how it is restyled. When enabled, it gets the
                // normal icon and text colours. When disabled, its icon and label both get the
                // inactive colour.
                if (editorToolPage.getAntiGlareBinding().eraserButton.root.isEnabled()) {
                    Drawable drawable2 = editorToolPage.getAntiGlareBinding().eraserButton.icon.getDrawable();
                    Context context2 = editorToolPage.getContentView().getContext();
                    drawable2.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context2));
                    TextView textView = editorToolPage.getAntiGlareBinding().eraserButton.label;
                    Context context3 = editorToolPage.getContentView().getContext();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context3));
                } else {
                    Drawable drawable3 = editorToolPage.getAntiGlareBinding().eraserButton.icon.getDrawable();
                    Context context4 = editorToolPage.getContentView().getContext();
                    drawable3.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context4));
                    TextView textView2 = editorToolPage.getAntiGlareBinding().eraserButton.label;
                    Context context5 = editorToolPage.getContentView().getContext();
                    textView2.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context5));
                }
                // The mode is set before the mask fades in. The cast on the next line throws
                // ClassCastException if the page's host is not an AntiGlareToolPresenter.
                editorToolPage.getAntiGlareBinding().toolView.setCurrentMode(ToolType3.BRUSH);
                ((AntiGlareToolPresenter) editorToolPage.host).getClass();
                editorToolPage.fadeInAntiGlareMask();
                return;
            default:
                // Only the two icon tints change in this branch, and neither label colour is
                // touched.
                Drawable drawable4 = editorToolPage.getAntiGlareBinding().eraserButton.icon.getDrawable();
                Context context6 = editorToolPage.getContentView().getContext();
                drawable4.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context6));
                Drawable drawable5 = editorToolPage.getAntiGlareBinding().brushButton.icon.getDrawable();
                Context context7 = editorToolPage.getContentView().getContext();
                drawable5.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context7));
                // The mask fades in only after the tool view has switched to eraser mode.
                editorToolPage.getAntiGlareBinding().toolView.setCurrentMode(ToolType3.ERASER);
                ((AntiGlareToolPresenter) editorToolPage.host).getClass();
                editorToolPage.fadeInAntiGlareMask();
                return;
        }
    }
}
