package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The garmerix panel's undo (kind 0), redo (kind 1) and guide (kind 2) buttons (FaceToolPanel
 * type 0); the panel's host is the GarmerixFixToolPresenter. The guide is the video guide dialog
 * over the editor's activity, as CurvesTool opens it.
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
        } else if (kind == 2) {
            new DalnoVelFragment().show(((FragmentActivity) tool.context).getSupportFragmentManager(), null);
        } else {
            tool.redo();
        }
    }
}
