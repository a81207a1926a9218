package unnamed;

import android.view.View;

/**
 * The garmerix panel's undo (kind 0) and redo (kind 1) buttons (FaceToolPanel type 0); the
 * panel's host is the GarmerixFixToolPresenter.
 */
public final class GarmerixClickListener implements View.OnClickListener {
    public final FaceToolPanel panel;
    public final int kind;

    public GarmerixClickListener(FaceToolPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GarmerixFixToolPresenter tool = (GarmerixFixToolPresenter) panel.getHost();
        if (kind == 0) {
            tool.undo();
        } else {
            tool.redo();
        }
    }
}
