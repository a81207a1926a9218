/*
 * Sends clicks from the mask-editing panel's buttons to the presenter and the mask canvas. The
 * mode fixed at construction chooses the branch. Entering editing sets the presenter's flag, shows
 * the editing controls, hides the preview and main controls, and starts the canvas in brush mode.
 * The two tool branches retint the icons to mark the active tool and switch the canvas mode to
 * match.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

/**
 * The buttons of the LaMa eraser's mask-editing panel (LamaMaskEditPanel; the code names it LamaEraserPanel, the
 * flashes panel's name). One listener class serves three buttons. Mode 0 enters mask editing, mode 1 selects the brush,
 * and any other value selects the eraser.
 */
public final class EditorModeClickListener implements View.OnClickListener {
    public final int mode;
    public final LamaMaskEditPanel host;

    public EditorModeClickListener(LamaMaskEditPanel lamaEraserPanel, int mode) {
        this.mode = mode;
        this.host = lamaEraserPanel;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        LamaMaskEditPanel host = this.host;
        switch (mode) {
            case 0: {
                LamaEraserPresenter scope = host.scope;
                // The flag is set on the presenter before the view is checked, so it stays true
                // even if the uninitialized check below throws.
                scope.isEditingMask = true;
                LamaMaskEditPanel view = scope.view;
                // The view is a late-initialized field. Reading it before it is assigned throws
                // through Checks.throwUninitialized, and the throw null after it is never reached.
                if (view == null) {
                    Checks.throwUninitialized("view");
                    throw null;
                }
                view.prepareForEditing();
                view.getBinding().maskView.setCurrentMode(ToolType3.BRUSH);
                MaskDrawingView maskView = view.getBinding().maskView;
                Rect maskRect = EditorBounds.bounds;
                // The mask canvas takes its size from the shared EditorBounds rectangle, so that
                // rectangle must be set before editing starts.
                maskView.resetMask(maskRect.width(), maskRect.height());
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The three editing views are
                // shown, and the preview, bottom frame and edit button are hidden.
                view.getBinding().editPanel.setVisibility(0);
                view.getBinding().editActions.setVisibility(0);
                view.getBinding().editHint.setVisibility(0);
                view.getBinding().previewPanel.setVisibility(8);
                ((FrameLayout) view.getBinding().bottomPanel.frame).setVisibility(8);
                view.getBinding().editButton.setVisibility(8);
                // The main action row fades out instead of being hidden at once. The ViewConsumer
                // and the panel lambda are passed in as callbacks.
                ViewAnimations.fadeOut(view.getBinding().mainActions, 0.0F, 0L, new ViewConsumer(8), new LamaEraserPanelLambda(view, 0), 7);
                return;
            }
            case 1:
                host.getBinding().brushButton.brushIcon.getDrawable().setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, host.getParentView().getContext()));
                // Whether the eraser is enabled decides how it is drawn while the brush is active.
                // An enabled eraser uses the normal editor icon and text colors, and a disabled
                // one uses the inactive color for both.
                if (host.getBinding().eraserButton.eraserView.isEnabled()) {
                    host.getBinding().eraserButton.eraserIcon.getDrawable().setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, host.getParentView().getContext()));
                    host.getBinding().eraserButton.eraserLabel.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, host.getParentView().getContext()));
                } else {
                    host.getBinding().eraserButton.eraserIcon.getDrawable().setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, host.getParentView().getContext()));
                    host.getBinding().eraserButton.eraserLabel.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, host.getParentView().getContext()));
                }
                host.getBinding().maskView.setCurrentMode(ToolType3.BRUSH);
                return;
            default:
                // The eraser icon takes the accent tint and the brush icon goes back to the normal
                // editor tint. Only icons are retinted here, not labels.
                host.getBinding().eraserButton.eraserIcon.getDrawable().setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, host.getParentView().getContext()));
                host.getBinding().brushButton.brushIcon.getDrawable().setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, host.getParentView().getContext()));
                host.getBinding().maskView.setCurrentMode(ToolType3.ERASER);
                return;
        }
    }
}
