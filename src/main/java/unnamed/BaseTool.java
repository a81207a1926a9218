package unnamed;

import android.graphics.PointF;

/**
 * The presenter side of FaceToolPanel2 (FaceToolPresenter, EffectToolPresenter): the panel hands it
 * the center control's moves (PanelCallback kinds 0 and 1).
 */
public interface BaseTool {
    void onPositionChanged(PointF position);

    void onScaleChanged(float scale);
}
