package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

/**
 * The flashes panel's buttons (FlashesPresenter.refreshView builds kind 0 for the action button), written
 * as the twin of MaskToolClickListener kind 0, HairTemperaturePresenter's mask button: kind 0 opens the mask
 * editor, the step that FlashesPresenter.commitMask and handleBack close again (LamaEraserPanel.closeMaskEditor).
 */
public final class FlashesPanelActions implements View.OnClickListener {
    public final LamaEraserPanel panel;
    public final int kind;

    public FlashesPanelActions(LamaEraserPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FlashesPresenter presenter = panel.getOwner();
                presenter.maskPending = true;
                // The presenter's view is this panel once bound; an unbound presenter throws here.
                LamaEraserPanel editorPanel = presenter.view;
                MaskDrawingView maskEditor = editorPanel.binding().maskEditor;
                maskEditor.setCurrentMode(ToolType3.BRUSH);
                // The mask is cleared to the editor bounds, as in the twin step.
                Rect rect = EditorBounds.bounds;
                maskEditor.resetMask(rect.width(), rect.height());
                // The reverse of closeMaskEditor: the editor comes on screen, the bottom panel leaves it.
                maskEditor.setVisibility(View.VISIBLE);
                editorPanel.binding().bottomPanel.setVisibility(View.GONE);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
