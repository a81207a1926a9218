/*
 * Click listener for the brush and eraser buttons of an EditorToolPage's glow binding. Variant 0
 * selects the brush and any other value selects the eraser. Each path recolours the button icons
 * with theme colours resolved from the page's content-view context, switches the drawing view's
 * mode, checks the page host is a FaceRetouchPresenter and then calls onModeChanged. Colours are
 * set before the mode changes, so the page already shows the new selection when onModeChanged
 * runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ToolModeClickListener implements View.OnClickListener {
    /**
     * 0 selects the brush; every other value falls to the eraser branch.
     */
    public final int variant;
    public final EditorToolPage page;

    public ToolModeClickListener(EditorToolPage page, int variant) {
        this.variant = variant;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        EditorToolPage editorToolPage = this.page;
        switch (this.variant) {
            case 0:
                Drawable drawable = editorToolPage.getGlowBinding().brushButton.icon.getDrawable();
                Context context = editorToolPage.getContentView().getContext();
                // getClass throws at once on a null context, before the colour lookup.
                context.getClass();
                // Selected brush icon gets the accent colour; -1 is passed to resolveColor as its
                // second argument.
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                // Eraser styling follows whether its root view is enabled. Enabled gives the
                // normal icon and text colours; disabled gives the inactive colour for both icon
                // and label.
                if (editorToolPage.getGlowBinding().eraserButton.root.isEnabled()) {
                    Drawable drawable2 = editorToolPage.getGlowBinding().eraserButton.icon.getDrawable();
                    Context context2 = editorToolPage.getContentView().getContext();
                    context2.getClass();
                    drawable2.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context2));
                    TextView textView = editorToolPage.getGlowBinding().eraserButton.label;
                    Context context3 = editorToolPage.getContentView().getContext();
                    context3.getClass();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context3));
                } else {
                    Drawable drawable3 = editorToolPage.getGlowBinding().eraserButton.icon.getDrawable();
                    Context context4 = editorToolPage.getContentView().getContext();
                    context4.getClass();
                    drawable3.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context4));
                    TextView textView2 = editorToolPage.getGlowBinding().eraserButton.label;
                    Context context5 = editorToolPage.getContentView().getContext();
                    context5.getClass();
                    textView2.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context5));
                }
                // Mode is switched after all tints are applied. The host cast on the next line
                // throws ClassCastException if host is not a FaceRetouchPresenter, and getClass
                // rejects null.
                editorToolPage.getGlowBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
                ((FaceRetouchPresenter) editorToolPage.host).getClass();
                editorToolPage.onModeChanged();
                return;
            // Eraser selection: accent on the eraser icon and the normal colour on the brush icon.
            // Neither label colour nor the eraser's enabled state is checked in this branch.
            default:
                Drawable drawable4 = editorToolPage.getGlowBinding().eraserButton.icon.getDrawable();
                Context context6 = editorToolPage.getContentView().getContext();
                context6.getClass();
                drawable4.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context6));
                Drawable drawable5 = editorToolPage.getGlowBinding().brushButton.icon.getDrawable();
                Context context7 = editorToolPage.getContentView().getContext();
                context7.getClass();
                drawable5.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context7));
                editorToolPage.getGlowBinding().drawingView.setCurrentMode(ToolType3.ERASER);
                ((FaceRetouchPresenter) editorToolPage.host).getClass();
                // Same order as the brush path: mode set, host cast-checked, then onModeChanged.
                editorToolPage.onModeChanged();
                return;
        }
    }
}
